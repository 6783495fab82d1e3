/*
 * Serializable name and app key pair; appKey defaults when input omits it.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
import kotlinx.serialization.Serializable

@Serializable
data class BusinessBean(
    var name: String,
    var appKey: String = ""
) {
    /**
     * Joins decrypted pieces with name, appKey and a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") +
                name + StringDecryptor.decrypt("", "") +
                appKey + ")"
    }
}
