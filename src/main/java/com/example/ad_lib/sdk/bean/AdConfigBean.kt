package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor as OooO00o_2
import kotlinx.serialization.Serializable

/**
 * 广告配置信息
 */
@Serializable
data class AdConfigBean(
    /**
     * 广告名字
     */
    var name: String,

    /**
     * 广告类型
     */
    var type: String,

    /**
     * 业务广告
     */
    var business: String,

    var adPosition: String? = ""
){
    override fun toString(): String {
        return OooO00o_2.decrypt("", "") + name +
                OooO00o_2.decrypt("", "") + type +
                OooO00o_2.decrypt("", "") + business +
                OooO00o_2.decrypt("", "") + adPosition + ")"
    }
}
