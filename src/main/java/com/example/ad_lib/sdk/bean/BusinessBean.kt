package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

@Serializable
data class BusinessBean(
    var name: String,
    var appKey: String = ""
) {
    override fun toString(): String {
        return OooO00o_2.decrypt("", "") +
                name + OooO00o_2.decrypt("", "") +
                appKey + ")"
    }
}
