/*
 * Payload that verifyRequest fills, serializes through JsonMapper and encrypts before posting; ts
 * holds whole seconds since the epoch.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class VerifyRequest(
    var app_id: String,
    var purchase_data: String,
    var signature: String,
    var gaid: String,
    var w_type: Int,
    var w_product_name: String,
    var w_d_revenue: String,
    var w_revenue: Double,
    var w_currency: String,
    var w_order_id: String,
    var ts: Int,
    var ver: String,
    var sdk_ver: String,
    var tz: String
)
