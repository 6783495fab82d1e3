/*
 * Serializable reply; both fields lack defaults, so decoding fails unless code and message are
 * present.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class AckResponse(
    val code: Int,
    val message: String
)
