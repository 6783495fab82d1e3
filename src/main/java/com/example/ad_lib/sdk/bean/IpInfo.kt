/*
 * Serializable response of a code, a Data payload and a message, whose toString joins decrypted
 * labels with each field before a closing parenthesis.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor

@kotlinx.serialization.Serializable
data class IpInfo(val code: Int, val data: Data, val msg: String){
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") + code +
                StringDecryptor.decrypt("", "") + data +
                StringDecryptor.decrypt("", "") + msg + ")"
    }

}
