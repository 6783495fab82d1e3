/*
 * Serializable record of an id, a name and an avatar URL, all mutable non-null strings.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

@Serializable
data class FaceBookInfo(
    var id : String,
    var name : String,
    var avatarUrl : String
)
