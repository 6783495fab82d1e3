package com.example.ad_lib.sdk

import crypto.StringDecryptor as StringDecoder

import analytics.ThinkingTracker as Analytics

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

object StatisticsUtils {

    fun getThinkingAnalyticsSDK() : ThinkingAnalyticsSDK? {
        return Analytics.getInstance()
    }

    fun getTimeByDate(date: Date): String {
       return Analytics.getTimeByDate(date)
    }

    fun getTimeByTimeMillis(timeMillis: Long): String {
        return Analytics.getTimeByTimeMillis(timeMillis)
    }

    fun trackEvent(eventName : String?, jsonStr: String){
        try {
            val json = JSONObject(jsonStr)
            Analytics.getInstance()?.track(eventName, json)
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
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡胜利
     */
    fun trackLevelWin(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡失败
     */
    fun trackLevelFail(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡使用道具复活
     */
    fun trackLevelRevive(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡重玩
     */
    fun trackLevelRetry(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡使用道具
     */
    fun trackLevelProp(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }

    /**
     * 关卡进入
     */
    fun trackLevelEnter(level: Int) {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Analytics.getInstance()?.track(StringDecoder.decrypt("", ""), json)
    }


    /**
     * trackUserProperty 设置用户属性 只设置一次
     */
    fun trackUserProperty(jsonStr: String) {
        try {
            val json = JSONObject(jsonStr)
            Analytics.getInstance()?.user_setOnce(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun trackUserProperty(json: JSONObject) {
        try {
            Analytics.getInstance()?.user_setOnce(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun trackEvent(eventName: String) {
        val json = JSONObject()
        Analytics.getInstance()?.track(eventName, json)
    }
}
