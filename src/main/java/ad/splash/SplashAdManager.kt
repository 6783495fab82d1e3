/*
 * Decides whether to show, preload or skip an app-open splash ad each time the process comes to
 * the foreground. Registration adds this object as a process lifecycle observer. On each start,
 * onStart calls triggerSplash, which runs decideSplashShow on the main thread only when
 * FirebaseAdBusiness.isInitSuccess() is true. decideSplashShow checks the remote splash config and
 * persisted counters, then calls either showAdIfAvailable or a preloading loadSplashAd, which
 * picks a unit ID in rotation. Shared flags such as isBackground, isCoolStart, fullAdShowing and
 * adBlocked steer these steps, and a missing config is remembered so checkSplashWaitConfig can
 * retry it.
 */
package ad.splash

import crypto.StringDecryptor
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.AdEventType
import analytics.LocalStore
import analytics.Logger
import analytics.MainThread
import analytics.ThinkingTracker
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.google.gson.Gson
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import ads.AppOpenAdManager
import ads.FirebaseAdBusiness
import app.billing.order.AdConfig

object SplashAdManager : DefaultLifecycleObserver {
    /**
     * Holds the manager from the latest loadSplashAd, and isReady reads it.
     */
    var splashAd : AppOpenAdManager? = null
    var isBackground = false
    /**
     * Records the retry argument of the last loadSplashAd call: true from showAdIfAvailable, false
     * for preloads from decideSplashShow.
     */
    var retryLoad = false
    private var fullAdShowing = false
    /**
     * When true, decideSplashShow skips before reading any config.
     */
    var adBlocked = false
    /**
     * Set with splashWaitStart when decideSplashShow finds fewer than four config entries, so
     * checkSplashWaitConfig can replay the decision.
     */
    private var splashWaiting = false
    private var splashWaitStart = 0L
    var currentScene = StringDecryptor.decrypt("", "")
    /**
     * Set in onStart: true on first start, false on return from background, and it gates the
     * one-time push skip.
     */
    var isCoolStart = true
    var splashTimestamp: Long = 0L
    var lastCountTime: Long = 0L

    /**
     * Exposes the private flag; while it is true, decideSplashShow skips the splash.
     */
    var hasFullAdShowing: Boolean
        get() {
            return fullAdShowing
        }
        set(value) {
            fullAdShowing = value
        }

    fun registerActivityLifecycleCallbacks() {
        // Posted to the UI thread because lifecycle observers must be added on the main thread.
        MainThread.runOnUIThread {
            addProcessObserver()
        }
    }

    private fun addProcessObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun checkSplashWaitConfig() {
        // A wait that started 2500 ms earlier replays the decision, while one from 3200 ms earlier
        // only logs; in that case splashWaiting stays true.
        if (splashWaiting && (System.currentTimeMillis() - splashWaitStart < 3000)) { //3秒内可以执行开屏逻辑
            Logger.log(StringDecryptor.decrypt("", ""))
            decideSplashShow()
        } else if(splashWaiting){
            Logger.log(StringDecryptor.decrypt("", ""))
        }
    }

    fun isReady(): Boolean {
        // Comparing with true makes a null splashAd count as not ready.
        return splashAd?.isReady() == true
    }

    override fun onStart(owner: LifecycleOwner) {
        // isBackground is set only by onPause, so only a later start counts as warm; it is cleared
        // after triggerSplash.
        if (isBackground) { //app切换前后台
            isCoolStart = false
            Logger.log(StringDecryptor.decrypt("", ""))
        } else { //首次启动app
            Logger.log(StringDecryptor.decrypt("", ""))
            isCoolStart = true
        }
        triggerSplash()
        isBackground = false
    }

    override fun onPause(owner: LifecycleOwner) {
        // Any process-level pause marks the next onStart as a return from background.
        isBackground = true
        Logger.log(StringDecryptor.decrypt("", ""))
    }

    fun showAdIfAvailable(sceneKey: String, logValue: Boolean = false) {
        // currentScene is updated even when the show is blocked below.
        currentScene = sceneKey
        if (logValue) {
            Logger.log(StringDecryptor.decrypt("", ""))
        }
        // Only one particular scene is blocked here; other scenes go on, though loadSplashAd
        // itself stops while ads are removed.
        if (StringDecryptor.decrypt("", "") == currentScene && AppHolder.isRemoveAd) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SHOW_BLOCKED, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        if (isReady()) {
            splashAd?.show(sceneKey)
        } else {
            loadSplashAd(true)
        }
    }

    //触发AppOpen开屏广告
    fun triggerSplash() {
        if (FirebaseAdBusiness.isInitSuccess()) {
            //上传事件,开屏广告请求；
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_REQUEST)
            // Launching on Dispatchers.Main defers decideSplashShow out of the onStart call
            // itself.
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                decideSplashShow()
            }
        }
    }

    fun loadSplashAd(retry: Boolean) {
        // Stored before any early return, so a skipped load still updates it.
        retryLoad = retry
        if (AppHolder.isRemoveAd) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        if (isReady()) { //开屏广告已加载，可以直接展示
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        val splashIdList = AdConfig.mSplashIdList
        if (splashIdList.isNullOrEmpty()) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        // The persisted counter rotates through the IDs: a counter of 5 with 3 IDs gives index 2
        // and stores 6. The counter advances even when the chosen ID is empty.
        val splashSceneCount = LocalStore.getInt(StringDecryptor.decrypt("", ""), 0)
        val index = splashSceneCount % splashIdList.size
        LocalStore.save(StringDecryptor.decrypt("", ""), splashSceneCount+1)
        val splashId = splashIdList[index].splashId
        if (TextUtils.isEmpty(splashId)) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        //Load ad here
        Logger.log(StringDecryptor.decrypt("", "") + splashId)
        // A new manager replaces any previous splashAd, and the ID is trimmed before loading.
        splashAd = AppOpenAdManager()
        splashAd!!.load(splashId.trim(), SplashAdListener())
    }

    /**
     * 根据开屏配置决定展示、预加载或跳过开屏广告；配置未就绪时记录等待起点
     */
    fun decideSplashShow() {
        var intervalShowNum: Int
        var intervalShowMin: Int
        var intervalShowDay: Int
        var dailyShowLimit: Int
        if (AppHolder.isRemoveAd) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        if (adBlocked) {
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        if (fullAdShowing) { //当前已有全屏广告展示
            Logger.log(StringDecryptor.decrypt("", ""))
            ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
            return
        }
        // Only read here; this method never increments it.
        val currentSplashCount = LocalStore.getInt(StringDecryptor.decrypt("", ""), 0) //当前splash广告显示次数
        val splashConfig = AdConfig.mSplashConfig
        // Cleared on every pass that gets past the skips above, then set again below if the config
        // is still short.
        splashWaiting = false
        // Entries are intervalShowNum (0 disables), intervalShowMin, intervalShowDay and
        // dailyShowLimit, then optional index 4 push flag, index 5 rate mode (0 enables it) and
        // index 6 show percent, which defaults to 100.
        if (splashConfig.size >= 4) {
            Logger.log(StringDecryptor.decrypt("", "") + Gson().toJson(splashConfig))
            intervalShowNum = splashConfig[0]
            intervalShowMin = splashConfig[1]
            intervalShowDay = splashConfig[2]
            dailyShowLimit = splashConfig[3]
            val fromPush = (splashConfig.size >= 5 && splashConfig[4] != 0)
            val coldStartRate = (splashConfig.size >= 6 && splashConfig[5] == 0)
            val showRate = if (splashConfig.size >= 7) ( splashConfig[6] ) else 100
            // The random draw runs only while no outcome is stored. It is persisted and, when the
            // SDK instance exists, set as a user property.
            if (coldStartRate) {
                Logger.log(StringDecryptor.decrypt("", ""))
                var rateValue = LocalStore.getString(StringDecryptor.decrypt("", ""), "")
                //用户还未判断过概率
                if (TextUtils.isEmpty(rateValue)) {
                    // nextInt(0, 101) yields 0..100, so a showRate of 100 always picks the first
                    // value, and a showRate of 30 picks it for 31 of 101 draws.
                    val showNumber = Random.nextInt(0, 101)
                    Logger.log(StringDecryptor.decrypt("", "") + showNumber)
                    rateValue = if (showNumber <= showRate) StringDecryptor.decrypt("", "") else StringDecryptor.decrypt("", "")
                    LocalStore.save(StringDecryptor.decrypt("", ""), rateValue)
                    //thinkingdata上报标识
                    val sdk: ThinkingAnalyticsSDK? = ThinkingTracker.getInstance()
                    if (sdk != null) {
                        val tdJson = JSONObject()
                        tdJson.put(StringDecryptor.decrypt("", ""), rateValue)
                        sdk.user_set(tdJson)
                    }
                }
                Logger.log(StringDecryptor.decrypt("", "") + rateValue)
                if (StringDecryptor.decrypt("", "") == rateValue) {
                    Logger.log(StringDecryptor.decrypt("", ""))
                    ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
                    return
                }
            } else {
                Logger.log(StringDecryptor.decrypt("", ""))
            }

            //中控值为0 splash广告永不展示
            if (intervalShowNum == 0) {
                Logger.log(StringDecryptor.decrypt("", ""))
                ThinkingTracker.trackAdSplash(AdEventType.SPLASH_SKIP, null, 999999, StringDecryptor.decrypt("", ""), null)
                return
            }
            // The persisted flag starts true and is cleared here, so with the push option only the
            // first cold start is skipped, without a preload.
            val value = LocalStore.getBoolean(LocalStore.splashFlagKey, true)
            if (value && fromPush && isCoolStart) {
                LocalStore.save(LocalStore.splashFlagKey, false)
                Logger.log(StringDecryptor.decrypt("", ""))
                return
            }
            //前[intervalShowMin]次不展示
            if (intervalShowMin != 0 && currentSplashCount < intervalShowMin + 1) {
                Logger.log((StringDecryptor.decrypt("", "") + intervalShowMin + StringDecryptor.decrypt("", "") + currentSplashCount))
                loadSplashAd(false)
                return
            }
            // Later counts are spaced by intervalShowDay+1. With min 2 and day 1, count 3 passes,
            // count 4 gives offset 1 and only preloads, and count 5 gives 0 and passes.
            if (intervalShowDay != 0 && (currentSplashCount != intervalShowMin +1)) {
                val offsetCount = (currentSplashCount -intervalShowMin -1) % (intervalShowDay+1)
                if (offsetCount != 0) {
                    Logger.log((StringDecryptor.decrypt("", "") + intervalShowDay + StringDecryptor.decrypt("", "") + offsetCount))
                    loadSplashAd(false)
                    return
                }
            }
            //中控不为0，且每天的展示次数超过
            if (dailyShowLimit != 0) {
                val currentDaySplashCount = LocalStore.getInt(LocalStore.splashCountKey, 0)
                // This is a strict comparison: with a limit of 3, a daily count of 3 still shows
                // and 4 stops, with no preload.
                if (currentDaySplashCount > dailyShowLimit) {
                    Logger.log((StringDecryptor.decrypt("", "") + dailyShowLimit + StringDecryptor.decrypt("", "") + currentDaySplashCount))
                    return
                }
            }
            Logger.log(StringDecryptor.decrypt("", ""))
            // All gates are passed, so the shared path shows the ad or, if none is ready, loads it
            // as a retry.
            showAdIfAvailable(StringDecryptor.decrypt("", ""))
        } else {
            // The config is not available yet, so the time is remembered and checkSplashWaitConfig
            // can rerun this within 3000 ms.
            splashWaiting = true
            splashWaitStart = System.currentTimeMillis()
            Logger.log(StringDecryptor.decrypt("", ""))
        }
    }
}
