/*
 * Loads LevelPlay native ads, hands rendering to NativeAdRenderer and load results to
 * NativeAdListener, and can refresh on a PausableTimer. The first load() call is deferred by 5
 * seconds; later calls pass the ready and loading guards and then build and load a native ad on
 * the UI thread. The loader registers itself as a process lifecycle observer, so the refresh timer
 * pauses while the app is in the background and resumes in the foreground. show() first removes
 * any native layouts on screen and lets the renderer callback run after that removal. Each refresh
 * tick sets showAfterLoad and reloads.
 */
package ads2

import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.loader.BaseAdLoader
import ad.splash.AdConfig
import ad.splash.AppHolder
import analytics.Logger
import analytics.MainThread
import analytics.PausableTimer
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout
import app.billing.order.AdConfig as RemoteConfig
import crypto.StringDecryptor.decrypt
import android.view.ViewGroup

class LevelPlayNativeAdLoader : BaseAdLoader(), DefaultLifecycleObserver {

    /**
     * destroy() destroys and clears this ad. isReady looks only at readyAd, which destroy() leaves
     * untouched.
     */
    var nativeAd: LevelPlayNativeAd? = null
    var reloadTimer: PausableTimer? = null
    var firstLoad = true
    var readyAd: LevelPlayNativeAd? = null

    /**
     * Volatile, so a write on one thread is seen by reads on another; show() does nothing while it
     * is true.
     */
    @Volatile var isShowing = false

    init {
        // Posted to the UI thread because androidx Lifecycle requires addObserver to be called on
        // the main thread.
        MainThread.runOnUIThread {
            registerObserver(this)
        }
    }

    override fun getAdType(): String = decrypt("", "")

    override fun isReady(): Boolean = readyAd != null

    override fun show(position: String) {
        val ctx = AppHolder.activityRef.get() ?: return
        if (!isReady() || isShowing) return
        if (!AdConfig.mIsNeedShowNative) return
        val callback = NativeAdRenderer(ctx, this)
        // closedByUser is false, so no onClose fires for ads replaced this way. The renderer
        // callback receives true only after the old layouts are gone.
        hideNative(false, callback)
    }


    override fun hideNative(closedByUser: Boolean, callback: ((Boolean) -> Boolean)?) {
        val ctx = AppHolder.activityRef.get() ?: return
        ctx.findViewById<ViewGroup>(android.R.id.content)?.let {
            it.post {
                removeNativeAds(it, this, closedByUser, callback)
            }
        }
    }

    private fun removeNativeAds(
        contentFrame: ViewGroup,
        adLoader: LevelPlayNativeAdLoader,
        closedByUser: Boolean,
        callback: ((Boolean) -> Boolean)?
    ) {
        // Iterates over a copy because views are removed inside the loop. Only shown
        // NativeAdLayout children are removed.
        for (child in contentFrame.children.toList()) {
            if (child is NativeAdLayout && child.isShown) {
                contentFrame.removeView(child)
                // destroy() also stops and clears reloadTimer, so removing a native view ends the
                // refresh cycle until startRefreshTimer is called again.
                adLoader.destroy()
                adLoader.mAdLoadType = AdLoadType.IDLE
                if (closedByUser) {
                    adLoader.mAdListener?.onClose(false, decrypt("", ""))
                }
            }
        }
        // The callback runs even when no layout was removed, so show() still renders on a screen
        // without a native ad.
        callback?.invoke(true)
    }


    override fun destroy() {
        reloadTimer?.stop()
        reloadTimer = null
        nativeAd?.destroyAd()
        nativeAd = null
    }

    override fun reLoadAd() {
        load(mAdPosition, mAdListener)
    }

    override fun load(adPosition: String?, adListener: AdListener2?) {
        isTimeOutReload = true
        // The timeout flag and the 30 000 ms limit are set on every call, before any guard can
        // return.
        mTimeoutMills = 30 * 1000L
        mAdPosition = adPosition
        mAdListener = adListener

        // The first call only stores the position and listener and schedules reLoadAd 5 seconds
        // later. By then firstLoad is false, so that call goes through the normal guards.
        if (firstLoad) {
            firstLoad = false
            // 延迟5秒加载首次广告
            MainThread.handler.postDelayed({ reloadFromDelay() }, 5 * 1000L)
            return
        }

        if (isReady()) {
            Logger.log(decrypt("", ""))
            return
        }
        if (mAdLoadType == AdLoadType.LOADING) {
            Logger.log(decrypt("", ""))
            return
        }
        // A pending refresh timer is stopped before a new load starts, so no tick can start a
        // second load during this one.
        reloadTimer?.stop()
        reloadTimer = null
        startAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADING
        mStartLoadTimeMills = System.currentTimeMillis()
        MainThread.runOnUIThread {
            loadNativeAd(adPosition, adListener, this)
        }
    }

    private fun loadNativeAd(
        adPosition: String?,
        adListener: AdListener2?,
        adLoader: LevelPlayNativeAdLoader,
    ) {
        val ctx = AppHolder.activityRef.get() ?: return
        Logger.log("${decrypt("", "")}$adPosition")
        val provider = LevelPlayNativeAd.Builder().withActivity(ctx)
            .withPlacementName(adPosition)
            .withListener(NativeAdListener(adListener, adLoader))
            .build()
        provider.loadAd()
        // onLoad is reported right after the request is made, not when the ad arrives.
        adListener?.onLoad()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Both lifecycle callbacks do nothing to the timer when none exists; otherwise the timer
        // runs only while the app is in the foreground.
        reloadTimer?.start()
        Logger.log(decrypt("", ""))
    }

    override fun onPause(owner: LifecycleOwner) {
        reloadTimer?.pause()
        Logger.log(decrypt("", ""))
    }

    private fun registerObserver(timer: LevelPlayNativeAdLoader) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(timer)
    }

    private fun reloadFromDelay() {
        reLoadAd()
    }

    private fun onRefreshTick() {
        // When config turns native ads off, the tick is skipped; the timer itself is not stopped.
        if (!AdConfig.mIsNeedShowNative) {
            Logger.log(decrypt("", ""))
            return
        }
        Logger.log(decrypt("", ""))
        showAfterLoad = true
        reLoadAd()
    }

    var showAfterLoad = false

    // 按配置的秒数启动原生广告的定时刷新，小于等于0时不刷新
    fun startRefreshTimer() {
        val refreshMills = RemoteConfig.sdk_native_refresh_second * 1000L
        Logger.log("${decrypt("", "")}$refreshMills")
        // For example, 30 seconds gives 30 000 ms. A zero or negative setting leaves any existing
        // timer as it is.
        if (refreshMills <= 0L) {
            return
        }
        // Any existing timer is stopped and replaced, so repeated calls never leave two timers
        // running.
        reloadTimer?.stop()
        reloadTimer = null
        reloadTimer = PausableTimer(refreshMills) { onRefreshTick() }
        reloadTimer?.start()
    }

}
