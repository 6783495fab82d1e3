/*
 * Carries one serializable integer, purchase_type; its text form is a decrypted prefix, then the
 * number, then ')'.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor

import kotlinx.serialization.Serializable

@Serializable
data class DataCheckBean(
    val purchase_type: Int
){
    override fun toString(): String {
        return "${StringDecryptor.decrypt("", "")}$purchase_type)"
    }
}
