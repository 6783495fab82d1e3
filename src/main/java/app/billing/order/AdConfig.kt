/*
 * AdConfig holds ad and tracking settings as mutable global fields that start with built-in
 * defaults. requestInfoConfig fetches remote settings asynchronously through a shared OkHttp
 * client and returns early if the last request was under thirty minutes ago, if there is no SDK
 * request config, or if a request is already in flight. parseConfig reads each setting from the
 * JSON text on its own, falls back to that field's default on failure, and then registers ad ids
 * with AdManager and calls ThinkingTracker. getLocalInfoConfig reads a bundled asset once and
 * caches it, and getInfoConfig prefers the remote infoConfig over that cache.
 */
package app.billing.order

import crypto.StringDecryptor
import analytics.JsonMapper
import analytics.LocalStore
import analytics.Logger
import analytics.ThinkingTracker
import appcore.AdManager
import ad.splash.AppHolder
import android.content.Context
import com.example.ad_lib.sdk.bean.BMSProduceList
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.example.ad_lib.sdk.bean.SplashIdList
import com.example.ad_lib.sdk.bean.WCallback
import com.google.gson.Gson
import app.consent.PrivacyConsentHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object AdConfig {
    /**
     * 本地默认配置
     */
    var mInterConfig = arrayOf(1, 0, 0, 0)
    /**
     * Seven defaults, restored as a set whenever the matching JSON array is missing or malformed.
     */
    var mSplashConfig = arrayOf(0, 0, 0, 0, 0, 1, 100)

    var managerSwitch = 1
    /**
     * Stays null until parseConfig builds a splash list; a failed parse keeps the previous list
     * rather than clearing it.
     */
    var mSplashIdList: List<SplashIdBean>? = null

    //ta日志开关
    var taLogSwitch = 0

    /**
     * Maps product id to dollar price text; it is a val, so parseConfig clears and refills the
     * same map instance.
     */
    val mBmsPriceHashMap = HashMap<String, String>()
    var mAutoTrackTypeList = arrayOf(2, 32)
    var mInterRequestTypeList = arrayOf(2)
    var sdk_banner_admob_id = ""
    var mRvRequestTypeList = arrayOf(1)
    /**
     * An empty array means isAdmobBannerFirst applies no mediation filter.
     */
    private var admobBannerFirstIds = arrayOf<String>()
    var sdk_banner_refresh_second = 0
    var sdk_native_id = ""
    var retryAttempt = 0.0
    var sdk_native_refresh_second = 60

    /**
     * Builds "path?" and then, for each key, the key, a separator, the value and another
     * separator, in map iteration order; values are appended as given.
     */
    fun appendParams(path: String, params: Map<String, String>?): String {
        val url = StringBuilder()
        url.append("$path?")
        if (params != null && !params.isEmpty()) { //如果params不为null，则循环遍历参数，逐个添加到url上面
            for (key in params.keys) {
                url.append(key).append(StringDecryptor.decrypt("", ""))
                    .append(params[key]).append(StringDecryptor.decrypt("", ""))
            }
        }
        // Removes exactly one trailing character: with null or empty params that is the "?", so
        // "/cfg" comes back as "/cfg"; otherwise it is the last character of the final separator.
        return url.deleteCharAt(url.length - 1).toString()
    }

    private var localInfoConfigCache: String? = null

    /**
     * The cache is filled even when the read throws IOException, so any partial or empty text read
     * so far is what every later call returns, without reading the asset again.
     */
    fun getLocalInfoConfig(): String? {
        if (localInfoConfigCache == null) {
            val result = StringBuilder()
            try {
                val open =
                    AppHolder.mApplication.resources.assets
                        .open(StringDecryptor.decrypt("", ""))
                val inputStreamReader = InputStreamReader(open)
                val br = BufferedReader(inputStreamReader)
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    // readLine strips line endings, so the file's lines are joined with no
                    // separator between them.
                    result.append(line)
                }
                br.close()
                inputStreamReader.close()
                open.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            localInfoConfigCache = result.toString()
        }
        return localInfoConfigCache
    }

    /**
     * 上报配置
     */
    internal var infoConfig: String? = null
    /**
     * Falls back to the field directly, so it returns null until getLocalInfoConfig has run at
     * least once.
     */
    fun getInfoConfig(): String? {
        return if (infoConfig == null || infoConfig!!.length == 0) {
            localInfoConfigCache
        } else infoConfig
    }

    var isShowUSPrivacy = 0

    var infoConfigFailed = false
    var infoCallback: WCallback<Boolean>? = null
    /**
     * Reports true at once if infoConfig has text, and false at once if it is empty and
     * infoConfigFailed is set; otherwise nothing is called now and the callback is only kept in
     * infoCallback.
     */
    fun getInfoConfig(callback: WCallback<Boolean>) {
        infoCallback = callback
        if (infoConfig == null || infoConfig!!.length == 0) {
            if (infoConfigFailed) {
                infoCallback?.onCall(false)
            }
        } else {
            infoCallback?.onCall(true)
        }
    }

    /**
     * True only when an AdMob banner id exists and either no first-id list was sent or the stored
     * mediation value is in it; for example, ids ["a"] with stored "b" give false.
     */
    fun isAdmobBannerFirst(): Boolean {
        //admob自己的banner请求优先
        //1.id 不能为空
        //2.fistid为空 不判断优先矩阵
        val mediation =
            LocalStore.getString(StringDecryptor.decrypt("", ""), "")
        return (sdk_banner_admob_id.length > 0
                && (admobBannerFirstIds.isEmpty() || admobBannerFirstIds.contains(mediation)))
    }


    /**
     * One client is shared by all requests; callTimeout caps the whole call at 30 seconds on top
     * of the per-phase connect, write and read timeouts.
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(30, TimeUnit.SECONDS)
        //错误重连
        .retryOnConnectionFailure(true)
        .build()

    var lastRequestTime: Long = 0
    var requesting: Boolean = false

    /**
     * Replaces a default time zone id shorter than two characters with a fixed fallback from
     * StringDecryptor.
     */
    fun getTimeZone(): String {
        val timeZone = TimeZone.getDefault()
        val timezoneId = timeZone.id
        return if (timezoneId.length < 2) {
            StringDecryptor.decrypt("", "")
        } else timezoneId
    }

    /**
     * Returns an empty string when the package lookup throws or versionName is null.
     */
    fun getVersionName(context: Context): String {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        var versionName = ""
        try {
            val name = packageManager.getPackageInfo(context.packageName, 0).versionName
            if (name != null) {
                versionName = name
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * This method never clears requesting itself, so later calls keep returning early until
     * something resets it.
     */
    fun requestInfoConfig() {
        // 30 * 60 * 1000 is 1,800,000 ms; with lastRequestTime still 0, the difference is huge and
        // the request goes ahead.
        if (System.currentTimeMillis() - lastRequestTime < 30 * 60 * 1000) return
        val sdk = AppHolder.sdkConfig ?: return
        val requestConfig: RequestConfig = sdk.requestConfig ?: return
        if (requesting) {
            return
        } else {
            requesting = true
        }
        val url = StringDecryptor.decrypt("", "")
        val params: MutableMap<String, String> = HashMap()
        // Sends two query parameters: the app version name and the trimmed app_name from
        // RequestConfig.
        params[StringDecryptor.decrypt("", "")] = getVersionName(AppHolder.mApplication)
        params[StringDecryptor.decrypt("", "")] = requestConfig.app_name.trim()
        Logger.log(
            StringDecryptor.decrypt(
                "",
                ""
            ) + getVersionName(AppHolder.mApplication) + StringDecryptor.decrypt(
                "",
                ""
            ) + requestConfig.app_name.trim())
        val requestUrl = appendParams(url, params)
        val request = Request.Builder().url(requestUrl).get().build()
        // enqueue runs the call on OkHttp's threads, so this returns before any response and
        // ConfigCallback receives the result.
        okHttpClient.newCall(request).enqueue(ConfigCallback())
    }

    // 解析服务端下发的配置，解析失败的项回退到默认值
    fun parseConfig(json: String?) {
        // Null or empty input leaves every field unchanged; malformed JSON makes each block below
        // throw and fall back, so every field except mSplashIdList returns to its default.
        if (json.isNullOrEmpty()) return
        try {
            // Each block parses a fresh JSONObject inside its own try, so a missing or mistyped
            // key resets only that one field.
            sdk_native_refresh_second = JSONObject(json).getInt(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            sdk_native_refresh_second = 60
            e.printStackTrace()
        }
        try {
            sdk_native_id = JSONObject(json).getString(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            sdk_native_id = ""
            e.printStackTrace()
        }
        if (sdk_native_id.length > 0) {
            // Only non-empty ids are registered; an empty id registers nothing and removes
            // nothing.
            AdManager.addNativeType(sdk_native_id)
        }
        try {
            sdk_banner_refresh_second = JSONObject(json).getInt(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            sdk_banner_refresh_second = 0
            e.printStackTrace()
        }
        try {
            sdk_banner_admob_id = JSONObject(json).getString(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            sdk_banner_admob_id = ""
            e.printStackTrace()
        }
        if (sdk_banner_admob_id.length > 0) {
            AdManager.addBannerAdmobType(sdk_banner_admob_id)
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            admobBannerFirstIds = (0 until jsonArray.length()).map { jsonArray.getString(it) }.toTypedArray()
        } catch (e: Exception) {
            admobBannerFirstIds = arrayOf()
            e.printStackTrace()
        }
        try {
            isShowUSPrivacy = JSONObject(json).getInt(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            isShowUSPrivacy = 0
            e.printStackTrace()
        }
        // Runs after isShowUSPrivacy is updated, whether or not that key parsed.
        PrivacyConsentHelper.requestIpInfo()
        try {
            managerSwitch = JSONObject(json).getInt(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            managerSwitch = 1
            e.printStackTrace()
        }
        try {
            taLogSwitch = JSONObject(json).getInt(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            taLogSwitch = 0
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            mInterConfig = (0 until jsonArray.length()).map { jsonArray.getInt(it) }.toTypedArray()
        } catch (e: Exception) {
            mInterConfig = arrayOf(1, 0, 0, 0)
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            mSplashConfig = (0 until jsonArray.length()).map { jsonArray.getInt(it) }.toTypedArray()
        } catch (e: Exception) {
            mSplashConfig = arrayOf(0, 0, 0, 0, 0, 1, 100)
            e.printStackTrace()
        }
        try {
            val list = JsonMapper.fromJson(
                JSONObject(json).getJSONArray(StringDecryptor.decrypt("", "")).toString(),
                SplashIdList::class.java
            )
            if (list != null && !list.isEmpty()) {
                val splashIds = ArrayList<SplashIdBean>()
                for (item in list) {
                    // Only two-element [weight, id] entries are used; other sizes are skipped. A
                    // weight that toFloat cannot parse throws, so the whole list is discarded and
                    // the previous mSplashIdList is kept.
                    if (item.size == 2) {
                        val weight: String = item[0]
                        val id: String = item[1]
                        splashIds.add(SplashIdBean(weight.toFloat(), id))
                    }
                }
                // For example, [["1.5","x"],["2","y"]] gives two beans, ordered by PriceComparator
                // before they are published.
                splashIds.sortWith(PriceComparator())
                // If the server list is non-empty but every entry is skipped, an empty list
                // replaces the previous one.
                mSplashIdList = splashIds
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            mRvRequestTypeList = (0 until jsonArray.length()).map { jsonArray.getInt(it) }.toTypedArray()
        } catch (e: Exception) {
            mRvRequestTypeList = arrayOf(1)
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            mInterRequestTypeList = (0 until jsonArray.length()).map { jsonArray.getInt(it) }.toTypedArray()
        } catch (e: Exception) {
            mInterRequestTypeList = arrayOf(2)
            e.printStackTrace()
        }
        try {
            val list = JsonMapper.fromJson(
                JSONObject(json).getJSONArray(StringDecryptor.decrypt("", "")).toString(),
                BMSProduceList::class.java
            )
            // Cleared before refilling so products no longer sent disappear; with duplicate
            // productIds, the last entry wins.
            mBmsPriceHashMap.clear()
            if (list != null && !list.isEmpty()) {
                for (bean in list) {
                    mBmsPriceHashMap[bean.productId] = bean.dollar_price
                }
            }
            Logger.log(StringDecryptor.decrypt("", "") + Gson().toJson(mBmsPriceHashMap))
        } catch (e: Exception) {
            Logger.log(StringDecryptor.decrypt("", "") + e.message)
            // A failed parse leaves the price map empty rather than stale.
            mBmsPriceHashMap.clear()
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONObject(json).getJSONArray(StringDecryptor.decrypt("", ""))
            mAutoTrackTypeList = (0 until jsonArray.length()).map { jsonArray.getInt(it) }.toTypedArray()
        } catch (e: Exception) {
            mAutoTrackTypeList = arrayOf(2, 32)
            e.printStackTrace()
        }
        // These run last, after taLogSwitch and mAutoTrackTypeList already hold their new values.
        ThinkingTracker.checkTaLog()
        ThinkingTracker.enableAutoTrack()
    }
}
