/*
 * Wraps ThinkingTracker's ThinkingAnalyticsSDK instance with helpers for time formatting, custom
 * events, level events and write-once user properties. Every tracking call goes through
 * ThinkingTracker.getInstance(), and the safe call makes it do nothing when that returns null. The
 * level helpers share one pattern: build a JSON object holding the level offset by 100000, then
 * send it under that helper's own event name. JSON errors are printed and swallowed, not thrown to
 * callers.
 */
package com.example.ad_lib.sdk

import crypto.StringDecryptor

import analytics.ThinkingTracker

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

object StatisticsUtils {

    fun getThinkingAnalyticsSDK() : ThinkingAnalyticsSDK? {
        return ThinkingTracker.getInstance()
    }

    fun getTimeByDate(date: Date): String {
       return ThinkingTracker.getTimeByDate(date)
    }

    fun getTimeByTimeMillis(timeMillis: Long): String {
        return ThinkingTracker.getTimeByTimeMillis(timeMillis)
    }

    /**
     * A malformed jsonStr throws in the JSONObject constructor, so nothing is tracked. A null
     * eventName is passed to the SDK as is.
     */
    fun trackEvent(eventName : String?, jsonStr: String){
        try {
            val json = JSONObject(jsonStr)
            ThinkingTracker.getInstance()?.track(eventName, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 关卡开始
     */
    fun trackLevelStart(level: Int) {
        val json = JSONObject()
        try {
            // The offset reports level 3 as 100003. If put fails, the catch leaves json empty and
            // the event below is still sent.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡胜利
     */
    fun trackLevelWin(level: Int) {
        val json = JSONObject()
        try {
            // Same offset as trackLevelStart; only the event name sent below differs.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡失败
     */
    fun trackLevelFail(level: Int) {
        val json = JSONObject()
        try {
            // Level 7 is reported as 100007 here too, so every level event shares one numbering.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡使用道具复活
     */
    fun trackLevelRevive(level: Int) {
        val json = JSONObject()
        try {
            // Same offset and error handling as the other level helpers.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡重玩
     */
    fun trackLevelRetry(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡使用道具
     */
    fun trackLevelProp(level: Int) {
        val json = JSONObject()
        try {
            // Same offset as the other level helpers; a failed put still sends an empty object.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }

    /**
     * 关卡进入
     */
    fun trackLevelEnter(level: Int) {
        val json = JSONObject()
        try {
            // Same offset as the other level helpers; only the event name differs.
            json.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ThinkingTracker.getInstance()?.track(StringDecryptor.decrypt("", ""), json)
    }


    /**
     * trackUserProperty 设置用户属性 只设置一次
     */
    fun trackUserProperty(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            // user_setOnce writes a property only when the user has no value for it yet, so
            // repeated calls with the same keys keep the first value.
            ThinkingTracker.getInstance()?.user_setOnce(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Overload for an already-built object, with no parsing. The catch only matters if the tracker
     * call itself throws JSONException.
     */
    fun trackUserProperty(json: JSONObject) {
        try {
            ThinkingTracker.getInstance()?.user_setOnce(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Sends eventName with an empty property object, with no JSON parsing step that could fail.
     */
    fun trackEvent(eventName: String) {
        val json = JSONObject()
        ThinkingTracker.getInstance()?.track(eventName, json)
    }
}
