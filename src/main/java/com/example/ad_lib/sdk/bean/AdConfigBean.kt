/*
 * Serializable ad configuration record of name, type, business and an optional adPosition.
 */
package com.example.ad_lib.sdk.bean

import crypto.StringDecryptor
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
    /**
     * Each field follows a label from StringDecryptor and the text ends with ")"; a null
     * adPosition prints as "null".
     */
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") + name +
                StringDecryptor.decrypt("", "") + type +
                StringDecryptor.decrypt("", "") + business +
                StringDecryptor.decrypt("", "") + adPosition + ")"
    }
}
