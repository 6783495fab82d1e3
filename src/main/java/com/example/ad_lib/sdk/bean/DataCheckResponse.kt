/*
 * Serializable envelope holding a status code, a message and a data payload that may be null.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class DataCheckResponse(
    val code : Int ,
    val message : String ,
    val data : DataCheckBean?
)
