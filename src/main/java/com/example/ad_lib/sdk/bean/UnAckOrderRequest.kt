/*
 * Serializable request carrying app, device, timestamp, version, SDK version and timezone values.
 */
package com.example.ad_lib.sdk.bean

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names, such as app_id, as the serialized keys, so
 * renaming one changes the wire format.
 */
@Serializable
data class UnAckOrderRequest(
    /** 应用ID */
    var app_id: String,

    /** 设备唯一标识（Android为AdID） */
    var gaid: String,

    /** 时间戳 */
    var ts: Int,

    /** 版本号 */
    var ver: String,

    /** SDK版本号 */
    var sdk_ver: String,

    /** 时区 */
    var tz: String,
)
