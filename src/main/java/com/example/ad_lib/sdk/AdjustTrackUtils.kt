package com.example.ad_lib.sdk

import crypto.StringDecryptor as StringDecoder

import ad.splash.AppHolder as AdConfig

import analytics.JsonMapper as JsonUtils
import analytics.Logger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 *  adjust 工具类
 */
object AdjustTrackUtils {
    fun trackEvent(adjustEvent: AdjustEvent?) {
        if (!AdConfig.mIsAdjustInitSuccess) {
            Logger.log(StringDecoder.decrypt("", ""))
            return
        }
        if (adjustEvent == null) {
            Logger.log(StringDecoder.decrypt("", ""))
            return
        }
        Adjust.trackEvent(adjustEvent)
        Logger.log(StringDecoder.decrypt("", "") + JsonUtils.toJson(adjustEvent))
    }
}
