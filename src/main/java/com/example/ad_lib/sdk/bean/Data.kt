/*
 * Holds eight string fields of a location record, including IP address, city and province, as a
 * kotlinx.serialization type; property names serve as the serialized keys.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor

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
        // Puts a StringDecryptor.decrypt result before each field in declaration order and ends
        // with a literal ')'; every call decrypts again.
        return "${StringDecryptor.decrypt("", "")}$city${StringDecryptor.decrypt("", "")}$district${StringDecryptor.decrypt("", "")}$global${StringDecryptor.decrypt("", "")}$ip_address" +
                "${StringDecryptor.decrypt("", "")}$nation${StringDecryptor.decrypt("", "")}$nation_name_en${StringDecryptor.decrypt("", "")}$nation_name_en_abbr${StringDecryptor.decrypt("", "")}$province)"
    }
}
