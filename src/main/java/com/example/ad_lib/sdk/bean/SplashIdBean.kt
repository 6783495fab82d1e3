/*
 * Serializable mutable record pairing a float floor price with a splash id string.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
class SplashIdBean(
    var floorPrice: Float,
    var splashId: String
)
