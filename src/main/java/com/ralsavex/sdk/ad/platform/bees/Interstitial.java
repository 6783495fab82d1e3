/*
 * Interstitial adapter that wraps the Bees SDK for the AdInterstitialWrapBase lifecycle. initSdk,
 * loadNetworkAd, showNetworkAd and isVideo run through JniLib1747035603 with fixed ids.
 * Interstitial$1 (load) and Interstitial$2 (full-screen content) carry results back through the
 * static helpers, which store the loaded ad, set the ready flag, and fire fill, failure, click,
 * exposure, exposure-failure and close callbacks. Readiness is answered in Java from isLoaded
 * alone.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.ralsavex.sdk.ad.base.AdNetworkConfig;
import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.ralsavex.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.beesads.sdk.listener.BeesInterstitialAdLoadListener;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class Interstitial extends AdInterstitialWrapBase {
    /**
     * The only input to realIsReady. It starts false and changes only through access$34800, so the
     * ad stays not ready until a callback sets it.
     */
    private boolean isLoaded;
    /**
     * The loaded SDK interstitial, stored through access$34400 when a load succeeds.
     */
    private AdManagerInterstitialAd interstitialAd;

    public Interstitial() {
    }

    // Accessors used by the load and content callbacks.
    static AdManagerInterstitialAd access$34400(Interstitial interstitial, AdManagerInterstitialAd ad) {
        interstitial.interstitialAd = ad;
        return ad;
    }

    static void access$34500(Interstitial interstitial) {
        interstitial.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34600(Interstitial interstitial, String error) {
        interstitial.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static void access$34700(Interstitial interstitial, String message, Object[] args) {
        interstitial.logD(message, args);
    }

    /**
     * Sets the ready flag and returns the value passed in, so the caller can use the assignment
     * inline.
     */
    static boolean access$34800(Interstitial interstitial, boolean loaded) {
        interstitial.isLoaded = loaded;
        return loaded;
    }

    static void access$34900(Interstitial interstitial) {
        interstitial.callbackAdClicked(null);
    }

    static void access$35000(Interstitial interstitial, String error) {
        // Passes show-failure text to callbackAdExposureFailed.
        interstitial.callbackAdExposureFailed(error);
    }

    static void access$35100(Interstitial interstitial) {
        interstitial.callbackAdExposure(null);
    }

    static void access$35200(Interstitial interstitial) {
        interstitial.callbackAdClose(null);
    }

    @Override
    public void initSdk(String platformId, String appId, SdkInitCallback callback) {
        JniLib1747035603.cV(this, platformId, appId, callback, 1358);
    }

    @Override
    public void createNetworkAd(AdNetworkConfig config) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1360);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1361);
    }

    @Override
    public boolean realIsReady() {
        // Reads the field directly with no native call, so it reflects whatever the callbacks last
        // set.
        return this.isLoaded;
    }

    @Override
    public boolean isVideo() {
        return JniLib1747035603.cZ(this, 1359);
    }

    /**
     * Static base for the load listener. It has empty result methods that Interstitial$1
     * overrides, and its constructor passes only itself, since it has no outer instance.
     */
    static class LoadCallback implements BeesInterstitialAdLoadListener {
        LoadCallback() {
            JniLib1747035603.cV(this, 1353);
        }

        public void onAdLoaded(AdManagerInterstitialAd ad) {
        }

        public void onAdFailedToLoad(String error) {
        }
    }
}
