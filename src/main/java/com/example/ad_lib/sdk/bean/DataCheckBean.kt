package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2

import kotlinx.serialization.Serializable

@Serializable
data class DataCheckBean(
    val purchase_type: Int
){
    override fun toString(): String {
        return "${OooO00o_2.decrypt("", "")}$purchase_type)"
    }
}
