/*
 * Rewarded video adapter over the Google Mobile Ads rewarded format, built on AdVideoWrapBase.
 * Static bridges store the loaded RewardedAd, set the ready flag and report fill, load failure,
 * click, exposure failure, exposure, video completion and close to the base class. Each bridge
 * passes null where the base callback takes a first argument. SDK setup, loading, showing and both
 * load results are handed to JniLib1747035603, and readiness is read only from the flag.
 */
package com.ralsavex.sdk.ad.platform.gam;

import com.ralsavex.sdk.ad.base.AdConfig;
import com.ralsavex.sdk.ad.base.AdUnitConfig;
import com.ralsavex.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class VideoAd extends AdVideoWrapBase {
    /**
     * Answer of realIsReady. It starts false, and in this class's Java code only setReady writes
     * it.
     */
    private boolean ready;
    /**
     * Written by setRewardedAd.
     */
    private RewardedAd rewardedAd;

    // Bridges that let the callback classes of this package reach the base callbacks.
    static RewardedAd setRewardedAd(VideoAd videoAd, RewardedAd ad) {
        videoAd.rewardedAd = ad;
        return ad;
    }

    static void notifyClicked(VideoAd videoAd) {
        videoAd.callbackAdClicked(null);
    }

    static void notifyExposureFailed(VideoAd videoAd, String message) {
        videoAd.callbackAdExposureFailed(message);
    }

    /**
     * Returns the value it stored, so it can be used inline.
     */
    static boolean setReady(VideoAd videoAd, boolean ready) {
        videoAd.ready = ready;
        return ready;
    }

    static void notifyExposure(VideoAd videoAd) {
        videoAd.callbackAdExposure(null);
    }

    static void notifyLoadFailed(VideoAd videoAd, String message) {
        videoAd.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void notifyClose(VideoAd videoAd) {
        videoAd.callbackAdClose(null);
    }

    static void notifyVideoComplete(VideoAd videoAd) {
        videoAd.callbackAdVideoComplete(null);
    }

    static void notifyLoadSuccess(VideoAd videoAd) {
        videoAd.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public void initSdk(String tag, String reqId, AdConfig adConfig) {
        JniLib1747035603.cV(this, tag, reqId, adConfig, 1977);
    }

    /**
     * Left empty and ignores adUnitConfig. The load step handed to JniLib1747035603 runs
     * separately.
     */
    @Override
    public void createNetworkAd(AdUnitConfig adUnitConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1978);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1979);
    }

    /**
     * Reads the flag alone, without checking rewardedAd. A stored ad with the flag still false
     * reads as not ready.
     */
    @Override
    public boolean realIsReady() {
        return ready;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing VideoAd. Both load
     * results go to JniLib1747035603.cV with this callback.
     */
    public class LoadCallback extends RewardedAdLoadCallback {

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            JniLib1747035603.cV(this, loadAdError, 1975);
        }

        @Override
        public void onAdLoaded(RewardedAd ad) {
            JniLib1747035603.cV(this, ad, 1976);
        }
    }

    /**
     * Base reward listener whose own onUserEarnedReward is empty. VideoAd$2 overrides it.
     */
    static class RewardCallback implements OnUserEarnedRewardListener {

        RewardCallback() {
            // The constructor passes itself and a fixed integer to JniLib1747035603.cV as one
            // Object array.
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = 1973;
            JniLib1747035603.cV(args);
        }

        @Override
        public void onUserEarnedReward(RewardItem reward) {
        }
    }
}
