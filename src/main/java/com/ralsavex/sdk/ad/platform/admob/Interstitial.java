/*
 * Adapts a Google Mobile Ads InterstitialAd to AdInterstitialWrapBase. Loading and showing run
 * through JniLib1747035603 with this instance, LoadCallback receives the SDK load result the same
 * way, and Interstitial$1 reports full-screen events through the static access methods. Those
 * methods are the shared route into private state: one stores the loaded ad, one sets the ready
 * flag that realIsReady reports, and the rest raise base-class callbacks.
 */
package com.ralsavex.sdk.ad.platform.admob;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.ralsavex.sdk.ad.base.SlotConfig;
import com.ralsavex.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Interstitial extends AdInterstitialWrapBase {
    private InterstitialAd interstitialAd;
    /**
     * Starts false and is read by realIsReady; among the shown methods only access$34800 writes
     * it.
     */
    private boolean ready;

    // Static accessors into this ad's state and callbacks.
    static InterstitialAd access$34400(Interstitial interstitial, InterstitialAd ad) {
        interstitial.interstitialAd = ad;
        return ad;
    }

    static void access$34500(Interstitial interstitial) {
        interstitial.callbackAdClicked(null);
    }

    static void access$34600(Interstitial interstitial, String errorMessage) {
        interstitial.callbackAdExposureFailed(errorMessage);
    }

    static void access$34700(Interstitial interstitial, String format, Object[] args) {
        interstitial.logD(format, args);
    }

    /**
     * Returns its argument after storing it, so passing false makes realIsReady report false until
     * the flag is set again.
     */
    static boolean access$34800(Interstitial interstitial, boolean ready) {
        interstitial.ready = ready;
        return ready;
    }

    static void access$34900(Interstitial interstitial) {
        interstitial.callbackAdExposure(null);
    }

    static void access$35000(Interstitial interstitial, String errorMessage) {
        interstitial.callbackAdRequestOrLoadFailed(null, errorMessage, true);
    }

    static void access$35100(Interstitial interstitial) {
        interstitial.callbackAdClose(null);
    }

    static void access$35200(Interstitial interstitial) {
        interstitial.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public void initSdk(String slotId, String appId, AdPlatformConfig adPlatformConfig) {
        JniLib1747035603.cV(this, slotId, appId, adPlatformConfig, 943);
    }

    /**
     * Empty: nothing is set up at creation for this format.
     */
    @Override
    public void createNetworkAd(SlotConfig slotConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 945);
    }

    @Override
    public boolean realIsReady() {
        return this.ready;
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 946);
    }

    class LoadCallback extends InterstitialAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            JniLib1747035603.cV(this, loadAdError, 941);
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            JniLib1747035603.cV(this, interstitialAd, 942);
        }
    }

    @Override
    public boolean isVideo() {
        return JniLib1747035603.cZ(this, 944);
    }

}
