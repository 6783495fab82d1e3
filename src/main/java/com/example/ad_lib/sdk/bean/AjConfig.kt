package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

@Serializable
data class AjConfig(
    var token: String,

    var key: List<Long>?
) {
    override fun toString(): String {
        return OooO00o_2.decrypt("", "") + token +
                OooO00o_2.decrypt("", "") + key + ")"
    }
}
