/*
 * Forwards Adjust events to the Adjust SDK only after AppHolder reports that Adjust initialization
 * succeeded. Otherwise, or when the event is null, it logs and drops the event.
 */
package com.example.ad_lib.sdk

import crypto.StringDecryptor

import ad.splash.AppHolder

import analytics.JsonMapper
import analytics.Logger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 *  adjust 工具类
 */
object AdjustTrackUtils {
    fun trackEvent(adjustEvent: AdjustEvent?) {
        if (!AppHolder.mIsAdjustInitSuccess) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        if (adjustEvent == null) {
            Logger.log(StringDecryptor.decrypt("", ""))
            return
        }
        Adjust.trackEvent(adjustEvent)
        // Logging comes after the event is handed to Adjust, serialized through JsonMapper.
        Logger.log(StringDecryptor.decrypt("", "") + JsonMapper.toJson(adjustEvent))
    }
}
