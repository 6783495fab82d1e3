/*
 * Rewarded-video adapter that wraps the Bees SDK for the AdVideoWrapBase lifecycle. initSdk,
 * loadNetworkAd and showNetworkAd run through JniLib1747035603. VideoAd$1 (load), VideoAd$2
 * (content) and VideoAd$3 (reward) report back through the static helpers, which store the
 * RewardedAd, set isReady, and fire fill, failure, click, exposure, exposure-failure, close and
 * video-complete callbacks. realIsReady reads isReady directly.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.ralsavex.sdk.ad.base.AdNetworkConfig;
import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.ralsavex.sdk.ad.base.video.AdVideoWrapBase;
import com.beesads.sdk.listener.BeesRewardedAdLoadListener;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class VideoAd extends AdVideoWrapBase {
    /**
     * The only input to realIsReady. It starts false and changes only through access$34700.
     */
    private boolean isReady;
    /**
     * The loaded rewarded ad, stored through access$34400.
     */
    private RewardedAd rewardedAd;

    public VideoAd() {
    }

    // Accessors used by the load, content and reward callbacks.
    static RewardedAd access$34400(VideoAd ad, RewardedAd loadedAd) {
        ad.rewardedAd = loadedAd;
        return loadedAd;
    }

    static void access$34500(VideoAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34600(VideoAd ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static boolean access$34700(VideoAd ad, boolean ready) {
        // Sets the ready flag and returns it, so the caller can use the assignment inline.
        ad.isReady = ready;
        return ready;
    }

    static void access$34800(VideoAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34900(VideoAd ad, String error) {
        ad.callbackAdExposureFailed(error);
    }

    static void access$35000(VideoAd ad) {
        ad.callbackAdExposure(null);
    }

    static void access$35100(VideoAd ad) {
        ad.callbackAdClose(null);
    }

    static void access$35200(VideoAd ad) {
        // Reports a completed video to the base class with a null argument.
        ad.callbackAdVideoComplete(null);
    }

    @Override
    public void initSdk(String platformId, String appId, SdkInitCallback callback) {
        JniLib1747035603.cV(this, platformId, appId, callback, 1393);
    }

    @Override
    public void createNetworkAd(AdNetworkConfig config) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1394);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1395);
    }

    @Override
    public boolean realIsReady() {
        // Plain field read, so readiness reflects the last value a callback wrote.
        return this.isReady;
    }

    /**
     * Static base for the reward listener. Its empty onUserEarnedReward is overridden by
     * VideoAd$3.
     */
    static class RewardCallback implements OnUserEarnedRewardListener {
        RewardCallback() {
            JniLib1747035603.cV(this, 1391);
        }

        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
        }
    }

    /**
     * Static base for the rewarded load listener, with empty result methods that VideoAd$1
     * overrides.
     */
    static class LoadCallback implements BeesRewardedAdLoadListener {
        LoadCallback() {
            JniLib1747035603.cV(this, 1385);
        }

        public void onAdLoaded(RewardedAd ad) {
        }

        public void onAdFailedToLoad(String error) {
        }
    }
}
