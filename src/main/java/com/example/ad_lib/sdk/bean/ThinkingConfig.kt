/*
 * Serializable pair of mutable strings; its encoded keys match the property names exactly.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class ThinkingConfig(
    var app_id: String,
    var server_url: String,
)
