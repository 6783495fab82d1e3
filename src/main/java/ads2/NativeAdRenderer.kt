/*
 * Builds a native ad view from the holder's readyAd and adds it to the activity's content view. It
 * fills the title, body, advertiser, call-to-action and icon, then sizes and places the view using
 * AdConfig values and the window size. invoke only posts showNativeAd to the content view and
 * returns true, so the build runs on a later pass of the UI thread. Once the view is attached, the
 * ad moves from readyAd to nativeAd and isShowing is set.
 */
package ads2

import crypto.StringDecryptor
import ad.splash.AdConfig
import analytics.ScreenUtils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.ad_lib.R
import com.ironsource.mediationsdk.ads.nativead.LevelPlayMediaView
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout

/**
 * 显示一个native广告
 */
internal class NativeAdRenderer(
    val activity: Activity,
    val holder: LevelPlayNativeAdLoader
) : (Boolean) -> Boolean {
    /**
     * The Boolean argument is ignored, and the result is always true.
     */
    override fun invoke(result: Boolean): Boolean {
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        rootView.post { showNativeAd(activity,holder,rootView) }
        return true
    }

    companion object{
        fun showNativeAd(activity: Activity, holder: LevelPlayNativeAdLoader, rootView: ViewGroup){
            val mNativeAdLayout = ContextCompat.getSystemService(
                activity,
                LayoutInflater::class.java
            )?.inflate(R.layout.wsdk_layout_native, null) as NativeAdLayout

            val adTitle = mNativeAdLayout.findViewById<TextView>(
                R.id.ad_title
            )
            val adAdvertiser = mNativeAdLayout.findViewById<TextView>(
                R.id.ad_advertiser
            )
            val adBody = mNativeAdLayout.findViewById<TextView>(
                R.id.ad_body
            )
            val adIcon = mNativeAdLayout.findViewById<ImageView>(
                R.id.ad_app_icon
            )
            val adMedia = mNativeAdLayout.findViewById<LevelPlayMediaView>(
                R.id.ad_media
            )
            val adCTA = mNativeAdLayout.findViewById<TextView>(
                R.id.ad_call_to_action
            )
            // The close button does not touch the holder directly. It goes through
            // AdConfig.hideNative.
            mNativeAdLayout.findViewById<ImageView>(R.id.iv_ad_close).setOnClickListener {
                AdConfig.hideNative()
            }
            val adUnit = holder.readyAd
            adTitle.text = adUnit?.title ?: ""
            adBody.text = adUnit?.body?:""
            adAdvertiser.text = adUnit?.advertiser?:""

            // Extra height in dp is added only when a body line is shown: 0 without a body, 20
            // with one.
            var height = 0
            if (TextUtils.isEmpty(adUnit?.advertiser)) {
                adAdvertiser.visibility = View.GONE
            } else {
                adAdvertiser.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(adUnit?.body)) {
                adBody.visibility = View.GONE
            } else {
                height = 20
                adBody.visibility = View.VISIBLE
            }
            // When the ad gives no call-to-action, a text from StringDecryptor.decrypt is used
            // instead.
            adCTA.text = adUnit?.getCallToAction() ?: StringDecryptor.decrypt("", "")
            val adElement = adUnit?.icon
            // The icon is shown only when the ad has an icon element with a drawable. Otherwise
            // the image view is removed from the layout.
            if (adElement != null) {
                val adIconDrawable = adElement.drawable
                if (adIconDrawable != null) {
                    adIcon.setImageDrawable(adIconDrawable)
                    adIcon.visibility = View.VISIBLE
                } else {
                    adIcon.visibility = View.GONE
                }
            } else {
                adIcon.visibility = View.GONE
            }
            // These views are assigned before registerNativeAdViews is called below.
            mNativeAdLayout.titleView = adTitle
            mNativeAdLayout.iconView = adIcon
            mNativeAdLayout.mediaView = adMedia
            mNativeAdLayout.callToActionView = adCTA
            mNativeAdLayout.bodyView = adBody
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // 边距按750x1334设计尺寸换算
            val windowWidth: Int = ScreenUtils.getWindowWidth(activity)
            // The side padding is scaled from a 750-wide design. For example, a 1080 px window
            // with a padding of 60 gives 1080 - 64800/750 = 1080 - 86 = 994 px, with integer
            // division.
            layoutParams.width = windowWidth - ScreenUtils.getWindowWidth(activity) * AdConfig.mNativeLeftRightPadding / 750
            // For example, a width of 994 with a body gives 994 * 0.523 ≈ 519.9 plus dp2px(137),
            // truncated to an Int.
            layoutParams.height =
                (layoutParams.width * 0.523 + ScreenUtils.dp2px(117 + height, activity)).toInt()
            // The margin is scaled from a 1334-tall design. For example, a 2340 px window with a
            // padding of 40 gives 93600/1334 = 70 px.
            val paddingBottom: Int = (ScreenUtils.getWindowHeight(activity)
                    * AdConfig.mNativeTopBottomPadding / 1334)
            // An mNativeLocation of 0 pins the view to the bottom. Any other value pins it to the
            // top, and the same margin becomes the top margin.
            if (AdConfig.mNativeLocation== 0) {
                layoutParams.bottomMargin = paddingBottom
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            } else {
                layoutParams.topMargin = paddingBottom
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            mNativeAdLayout.layoutParams = layoutParams
            // With no readyAd, the layout is built but never attached, and the holder's state is
            // left unchanged. Clearing readyAd means a later call finds no ad to render.
            adUnit?.let {
                rootView.addView(mNativeAdLayout)
                mNativeAdLayout.registerNativeAdViews(adUnit)
                holder.isShowing = true
                holder.nativeAd =holder.readyAd
                holder.readyAd = null
            }
        }
    }
}
