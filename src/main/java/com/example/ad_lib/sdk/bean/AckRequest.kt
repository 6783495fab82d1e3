/*
 * Serializable request body whose snake_case property names become the JSON keys when encoded with
 * kotlinx.serialization.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class AckRequest(
    var app_id: String,
    var purchase_token: String,
    var ts: Int,
    var ver:String,
    var sdk_ver:String,
    var tz:String,
)
