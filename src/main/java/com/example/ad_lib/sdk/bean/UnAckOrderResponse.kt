/*
 * Deserializable reply carrying a status code, a message and a possibly null list of
 * UnAckOrderBean.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class UnAckOrderResponse(val code: Int, val message: String, val data: List<UnAckOrderBean>?)
