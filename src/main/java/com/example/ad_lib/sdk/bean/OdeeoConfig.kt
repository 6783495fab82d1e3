/*
 * Holds an app id plus four nullable audio placement ids.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class OdeeoConfig(
    val app_id: String,
    val audio_banner_placement_id: String?,
    val audio_icon_placement_id: String?,
    val audio_rewarded_banner_placement_id: String?,
    val audio_rewarded_icon_placement_id: String?,
)
