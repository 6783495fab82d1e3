// Stand-in for the IronSource LevelPlay mediation SDK (an ad service, not rebuilt): loads answer ready, shows answer
// shown then closed (rewarded videos also rewarded), and each show reports an impression to LevelPlay's listeners.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.unity3d.mediation.LevelPlay;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers every load at once, setting the ready flag and calling the listener, and plays every
 * show through to close within the call, even with nothing loaded, whereas the real SDK loads and
 * shows asynchronously and may get no fill.
 */
public final class IronSource {
    public static final Map<String, String> metaData = new HashMap<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private IronSource() {
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo("interstitial"));
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        AdInfo info = new AdInfo("interstitial");
        if (interstitialListener != null) {
            interstitialListener.onAdOpened(info);
            interstitialListener.onAdShowSucceeded(info);
        }
        LevelPlay.reportImpression(info);
        if (interstitialListener != null) interstitialListener.onAdClosed(info);
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        rewardedVideoAvailable = true;
        if (rewardedVideoListener != null) rewardedVideoListener.onAdAvailable(new AdInfo("rewarded_video"));
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo() {
        rewardedVideoAvailable = false;
        AdInfo info = new AdInfo("rewarded_video");
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdOpened(info);
            rewardedVideoListener.onAdRewarded(new Placement(), info);
        }
        LevelPlay.reportImpression(info);
        if (rewardedVideoListener != null) rewardedVideoListener.onAdClosed(info);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.load();
    }

    /**
     * Does nothing here; the real SDK destroys the banner.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
    }
}
