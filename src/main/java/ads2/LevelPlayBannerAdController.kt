/*
 * Loads one IronSource LevelPlay banner into a hidden layout, then attaches it to the activity's
 * content frame when shown and destroys it when hidden. load() stores the position and listener,
 * returns early when a banner is ready or a load is running, and otherwise starts the timeout,
 * creates a fixed-size layout with a BannerAdListener and asks the SDK to load it on the UI
 * thread. show() and hideBanner() both post their view work to the content frame, so adding and
 * removing happen on the UI thread after pending layout passes. The layout, isLoaded and
 * mAdLoadType are shared across these paths and are reset together on hide.
 */
package ads2

import ad.loader.AdListener2
import ad.loader.AdLoadType
import ad.loader.BaseAdLoader
import ad.splash.AdConfig
import ad.splash.AppHolder
import analytics.Logger
import analytics.MainThread
import androidx.core.view.children
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import crypto.StringDecryptor.decrypt
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class LevelPlayBannerAdController : BaseAdLoader() {

    //是否加载完成
    var isLoaded: Boolean = false

    var bannerLayout: IronSourceBannerLayout? = null

    /**
     * Has a side effect: whenever it returns true it also sets mAdLoadType to LOADED, so a call
     * from load or show moves the state forward.
     */
    override fun isReady(): Boolean {
        val ready = bannerLayout != null && isLoaded
        if (ready) {
            mAdLoadType = AdLoadType.LOADED
        }
        return ready
    }

    override fun destroy() {
    }

    override fun reLoadAd() {
        load(mAdPosition, mAdListener)
    }

    override fun getAdType(): String = decrypt("", "")

    override fun load(adPosition: String?, adListener: AdListener2?) {
        mAdPosition = adPosition
        mAdListener = adListener
        if (isReady()) {
            Logger.log(decrypt("", ""))
            return
        }
        // Guard order matters: a ready banner is checked first, so a finished load never counts as
        // still loading.
        if (mAdLoadType == AdLoadType.LOADING) {
            Logger.log(decrypt("", ""))
            return
        }

        // The timeout starts before the state becomes LOADING. Each failure branch below stops it
        // and sets NOT_LOADED, so a later load call can try again.
        startAdLoadTimeOut()
        mAdLoadType = AdLoadType.LOADING
        mStartLoadTimeMills = System.currentTimeMillis()

        val activity = AppHolder.activityRef.get()

        if (activity != null) {
            val size = ISBannerSize.BANNER
            // Non-adaptive, so the layout keeps the fixed BANNER size instead of fitting the
            // screen width.
            size.setAdaptive(false)
            val layout = IronSource.createBanner(activity, size)
            if (layout != null) {
                bannerLayout = layout
                bannerLayout?.visibility = View.GONE // 隐藏布局，展示的时候再用
                bannerLayout?.setLevelPlayBannerListener(BannerAdListener(this, adListener))
                // The SDK load runs on the UI thread. onLoad is reported right after it is posted,
                // before any fill result arrives.
                MainThread.runOnUIThread { loadBannerLayout(this) }
                adListener?.onLoad()
            } else {
                stopAdLoadTimeOut()
                mAdLoadType = AdLoadType.NOT_LOADED
                adListener?.onFillFailed(message = decrypt("", ""))
            }
        } else {
            stopAdLoadTimeOut()
            mAdLoadType = AdLoadType.NOT_LOADED
            adListener?.onFillFailed(message = decrypt("", ""))
        }
    }

    private fun loadBannerLayout(controller: LevelPlayBannerAdController) {
        IronSource.loadBanner(controller.bannerLayout) // 2. call the banner load function
    }

    override fun show(placement: String) {
        if (!AdConfig.mIsBannerNeedShow) return //由配置决定是否展示
        val activity = AppHolder.activityRef.get()
        if (activity != null && isReady()) {
            activity.findViewById<ViewGroup>(android.R.id.content)?.let {
                it.post {
                    showBannerLayout(this, it)
                }
            }
        }
    }

    override fun hideBanner() {
        val ctx = AppHolder.activityRef.get() ?: return
        ctx.findViewById<ViewGroup>(android.R.id.content)?.let {
            it.post {
                removeBannerLayouts(it, this)
            }
        }
    }

    private fun removeBannerLayouts(
        contentFrame: ViewGroup,
        adLoader: LevelPlayBannerAdController
    ) {
        // Iterates over a copy of the children because views are removed inside the loop. Only
        // layouts that are shown are removed. Each removal destroys the banner, resets the
        // controller to IDLE with no layout and reports onClose, so two shown layouts would
        // produce two onClose calls.
        for (child in contentFrame.children.toList()) {
            if (child is IronSourceBannerLayout) {
                if (child.isShown) {
                    contentFrame.removeView(child)
                    IronSource.destroyBanner(child)
                    adLoader.isLoaded = false
                    adLoader.mAdLoadType = AdLoadType.IDLE
                    adLoader.bannerLayout = null
                    adLoader.mAdListener?.onClose(false, decrypt("", ""))
                }
            }
        }
    }


    private fun showBannerLayout(
        controller: LevelPlayBannerAdController,
        contentFrame: ViewGroup
    ) {
        var params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // A bannerLocation of 0 places the banner at the bottom; any other value places it at the
        // top.
        params.gravity = if (AdConfig.bannerLocation == 0) Gravity.BOTTOM else Gravity.TOP
        controller.bannerLayout?.layoutParams = params
        controller.bannerLayout?.visibility = View.VISIBLE
        // The view is added only when it has no parent yet. A second show of an already attached
        // banner only logs, so the view is not added twice and onShow is not repeated.
        if (controller.bannerLayout?.parent == null && controller.bannerLayout?.isShown == false) {
            contentFrame.addView(controller.bannerLayout)
            controller.mAdListener?.onShow()
            Logger.log(decrypt("", ""))
        } else {
            Logger.log(decrypt("", ""))
        }
    }

}
