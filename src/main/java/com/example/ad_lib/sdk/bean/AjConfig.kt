/*
 * Serializable pair of a token and a nullable list of Long keys.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
import kotlinx.serialization.Serializable

@Serializable
data class AjConfig(
    var token: String,

    var key: List<Long>?
) {
    /**
     * A null key list prints as "null".
     */
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") + token +
                StringDecryptor.decrypt("", "") + key + ")"
    }
}
