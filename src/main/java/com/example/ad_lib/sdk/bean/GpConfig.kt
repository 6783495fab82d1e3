/*
 * Holds a serializable purchase configuration: a purchase flag, three nullable ProduceBean lists
 * and a nullable event key, printed by a custom toString.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor

@kotlinx.serialization.Serializable
data class GpConfig(
    var isNeedPurchase: Boolean,
    var consumableIds: List<ProduceBean>?,
    var nonConsumableIds: List<ProduceBean>?,
    var subscribeIds: List<ProduceBean>?,
    var adjust_event_key:String?
){
    override fun toString(): String {
        // Labels come from StringDecryptor, and any null field prints as null.
        return StringDecryptor.decrypt("", "") + isNeedPurchase +
                StringDecryptor.decrypt("", "") + consumableIds +
                StringDecryptor.decrypt("", "") + nonConsumableIds +
                StringDecryptor.decrypt("", "") + subscribeIds +
                StringDecryptor.decrypt("", "") + adjust_event_key + ")"
    }
}
