/*
 * Adapts a Google Mobile Ads RewardedAd to AdVideoWrapBase. LoadCallback receives the load result,
 * VideoAd$1 the full-screen events and VideoAd$2 the earned reward. The static access methods are
 * how these change this ad: they store the RewardedAd, set the rewardReady flag behind
 * realIsReady, and raise the click, exposure, exposure-failure, load-failure, close,
 * video-complete and fill callbacks. Loading and showing are JniLib1747035603 calls on this
 * instance.
 */
package com.ralsavex.sdk.ad.platform.admob;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.ralsavex.sdk.ad.base.SlotConfig;
import com.ralsavex.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class VideoAd extends AdVideoWrapBase {
    /**
     * Starts false, and realIsReady returns it unchanged; among the shown methods only
     * access$34700 writes it.
     */
    private boolean rewardReady;
    private RewardedAd rewardedAd;

    // Static accessors into this ad's state and callbacks.
    static RewardedAd access$34400(VideoAd ad, RewardedAd loadedAd) {
        ad.rewardedAd = loadedAd;
        return loadedAd;
    }

    static void access$34500(VideoAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34600(VideoAd ad, String errorMessage) {
        ad.callbackAdExposureFailed(errorMessage);
    }

    /**
     * Stores and returns the flag, so passing true makes realIsReady return true until another
     * call changes it.
     */
    static boolean access$34700(VideoAd ad, boolean ready) {
        ad.rewardReady = ready;
        return ready;
    }

    static void access$34800(VideoAd ad) {
        ad.callbackAdExposure(null);
    }

    static void access$34900(VideoAd ad, String errorMessage) {
        ad.callbackAdRequestOrLoadFailed(null, errorMessage, true);
    }

    static void access$35000(VideoAd ad) {
        ad.callbackAdClose(null);
    }

    /**
     * The only access method here that raises the video-complete callback.
     */
    static void access$35100(VideoAd ad) {
        ad.callbackAdVideoComplete(null);
    }

    static void access$35200(VideoAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public void initSdk(final String slotId, final String appId, final AdPlatformConfig adPlatformConfig) {
        JniLib1747035603.cV(this, slotId, appId, adPlatformConfig, 995);
    }

    /**
     * Empty: nothing is set up at creation for this format.
     */
    @Override
    public void createNetworkAd(final SlotConfig slotConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 996);
    }

    @Override
    public boolean realIsReady() {
        return this.rewardReady;
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 997);
    }

    /**
     * Public inner class, so each instance belongs to an enclosing VideoAd.
     */
    public class LoadCallback extends RewardedAdLoadCallback {
        @Override
        public void onAdFailedToLoad(final LoadAdError loadAdError) {
            JniLib1747035603.cV(this, loadAdError, 993);
        }

        @Override
        public void onAdLoaded(final RewardedAd rewardedAd) {
            JniLib1747035603.cV(this, rewardedAd, 994);
        }
    }

    /**
     * Static base for reward listeners. As with SdkIniter.AdmobInitListener, its constructor's
     * call runs before any subclass constructor body.
     */
    static class RewardCallback implements OnUserEarnedRewardListener {

        RewardCallback() {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = 991;
            JniLib1747035603.cV(args);
        }

        @Override
        public void onUserEarnedReward(final RewardItem rewardItem) {
        }

    }

}
