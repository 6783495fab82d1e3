/*
 * Splash ad adapter over the Google Mobile Ads app-open format, built on AdSplashWrapBase.
 * Package-level static bridges store the loaded AppOpenAd and report fill, load failure, click,
 * exposure failure, exposure and close to the base class. Each bridge passes null where the base
 * callback takes a first argument. SDK setup, loading, showing and the ad view are handed to
 * JniLib1747035603 with this object and a fixed integer, and createNetworkAd does nothing.
 */
package com.ralsavex.sdk.ad.platform.gam;

import android.view.View;

import com.ralsavex.sdk.ad.base.AdConfig;
import com.ralsavex.sdk.ad.base.AdUnitConfig;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAD extends AdSplashWrapBase {
    private AppOpenAd appOpenAd = null;

    // Bridges that let the callback classes of this package reach the base callbacks.
    static AppOpenAd setAppOpenAd(SplashAD splashAd, AppOpenAd ad) {
        // Returns the ad it stored, so a caller can assign it and use it in one expression.
        splashAd.appOpenAd = ad;
        return ad;
    }

    static void notifyLoadSuccess(SplashAD splashAd) {
        splashAd.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void notifyLoadFailed(SplashAD splashAd, String message) {
        splashAd.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void notifyClicked(SplashAD splashAd) {
        splashAd.callbackAdClicked(null);
    }

    static void notifyExposureFailed(SplashAD splashAd, String message) {
        splashAd.callbackAdExposureFailed(message);
    }

    static void notifyClose(SplashAD splashAd) {
        splashAd.callbackAdClose(null);
    }

    static void notifyExposure(SplashAD splashAd) {
        splashAd.callbackAdExposure(null);
    }

    /**
     * Pass-through subclass of the library's load callback that only calls super. SplashAD$1
     * extends it and overrides both methods.
     */
    static class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void onAdLoaded(AppOpenAd ad) {
            super.onAdLoaded(ad);
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public void initSdk(String tag, String reqId, AdConfig adConfig) {
        JniLib1747035603.cV(this, tag, reqId, adConfig, 1967);
    }

    @Override
    public View getAdView() throws Exception {
        // The cast throws ClassCastException if the returned object is not a View.
        return (View) JniLib1747035603.cL(this, 1966);
    }

    /**
     * Left empty and ignores adUnitConfig, so any ad object comes from the load step rather than
     * from here.
     */
    @Override
    public void createNetworkAd(AdUnitConfig adUnitConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1968);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 1969);
    }
}
