package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class CreateOrderResponse(val code: Int, val message: String, val data: OrderBean)
