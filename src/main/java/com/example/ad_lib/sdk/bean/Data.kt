package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val city: String,
    val district: String,
    val global: String,
    val ip_address: String,
    val nation: String,
    val nation_name_en: String,
    val nation_name_en_abbr: String,
    val province: String
)
{
    override fun toString(): String {
        return "${OooO00o_2.decrypt("", "")}$city${OooO00o_2.decrypt("", "")}$district${OooO00o_2.decrypt("", "")}$global${OooO00o_2.decrypt("", "")}$ip_address" +
                "${OooO00o_2.decrypt("", "")}$nation${OooO00o_2.decrypt("", "")}$nation_name_en${OooO00o_2.decrypt("", "")}$nation_name_en_abbr${OooO00o_2.decrypt("", "")}$province)"
    }
}
