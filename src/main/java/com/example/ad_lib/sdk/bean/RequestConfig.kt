package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

@Serializable
data class RequestConfig(var app_name: String, var app_id: String){

    override fun toString(): String {
        return OooO00o_2.decrypt("", "") + app_name + OooO00o_2.decrypt("", "") + app_id + ")"
    }
}
