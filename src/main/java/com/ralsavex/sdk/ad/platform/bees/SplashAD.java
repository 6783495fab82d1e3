/*
 * Splash adapter that wraps a Bees app-open ad for the AdSplashWrapBase lifecycle. initSdk,
 * loadNetworkAd, showNetworkAd and getAdView run through JniLib1747035603 with fixed ids.
 * SplashAD$1 and SplashAD$2 feed results back through the static helpers, which store the
 * AppOpenAd and fire fill, failure, click, exposure-failure, close and exposure callbacks on the
 * base class.
 */
package com.ralsavex.sdk.ad.platform.bees;

import android.view.View;

import com.ralsavex.sdk.ad.base.AdNetworkConfig;
import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.beesads.sdk.listener.BeesSplashAdLoadListener;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAD extends AdSplashWrapBase {
    /**
     * The loaded app-open ad. It is null until access$34400 stores a loaded instance.
     */
    private AppOpenAd appOpenAd;

    public SplashAD() {
        this.appOpenAd = null;
    }

    // Accessors used by the load and content callbacks.
    static AppOpenAd access$34400(SplashAD ad, AppOpenAd openAd) {
        // Stores the loaded ad and returns it, so the caller can use the assignment as a value.
        ad.appOpenAd = openAd;
        return openAd;
    }

    static void access$34500(SplashAD ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34600(SplashAD ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static void access$34700(SplashAD ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34800(SplashAD ad, String error) {
        // Passes show-failure text to callbackAdExposureFailed.
        ad.callbackAdExposureFailed(error);
    }

    static void access$34900(SplashAD ad) {
        ad.callbackAdClose(null);
    }

    static void access$35000(SplashAD ad) {
        ad.callbackAdExposure(null);
    }

    @Override
    public void initSdk(String platformId, String appId, SdkInitCallback callback) {
        JniLib1747035603.cV(this, platformId, appId, callback, 1382);
    }

    @Override
    public void createNetworkAd(AdNetworkConfig config) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1383);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1384);
    }

    @Override
    public View getAdView() throws Exception {
        // The View is produced on the native side. The cast fails with ClassCastException if the
        // result is not a View.
        return (View)JniLib1747035603.cL(this, 1381);
    }

    /**
     * Static base for the splash load listener, with empty result methods that SplashAD$1
     * overrides.
     */
    static class SplashLoadCallback implements BeesSplashAdLoadListener {
        SplashLoadCallback() {
            JniLib1747035603.cV(this, 1376);
        }

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(String error) {
        }
    }
}
