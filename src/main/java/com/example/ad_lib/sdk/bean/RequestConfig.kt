/*
 * Serializable app name and app id, both plain strings.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
import kotlinx.serialization.Serializable

@Serializable
data class RequestConfig(var app_name: String, var app_id: String){

    /**
     * Interleaves decrypted labels with both fields and ends with a literal parenthesis.
     */
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") + app_name + StringDecryptor.decrypt("", "") + app_id + ")"
    }
}
