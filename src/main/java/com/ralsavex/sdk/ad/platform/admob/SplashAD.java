/*
 * Adapts a Google Mobile Ads app-open ad to AdSplashWrapBase for splash slots. initSdk,
 * loadNetworkAd, showNetworkAd and getAdView each make one JniLib1747035603 call. SplashAD$1 and
 * SplashAD$2 receive the load and full-screen events. The static access methods let them store the
 * loaded AppOpenAd and raise the fill, load-failure, click, show-failure, close and exposure
 * callbacks on this ad.
 */
package com.ralsavex.sdk.ad.platform.admob;

import android.view.View;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.ralsavex.sdk.ad.base.SlotConfig;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashAD extends AdSplashWrapBase {
    /**
     * Starts null and is replaced by access$34400, which returns the stored reference.
     */
    private AppOpenAd appOpenAd = null;

    // Static accessors into this ad's state and callbacks.
    static AppOpenAd access$34400(SplashAD ad, AppOpenAd loadedAd) {
        ad.appOpenAd = loadedAd;
        return loadedAd;
    }

    static void access$34500(SplashAD ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$34600(SplashAD ad, String errorMessage) {
        ad.callbackAdRequestOrLoadFailed(null, errorMessage, true);
    }

    static void access$34700(SplashAD ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34800(SplashAD ad, String errorMessage) {
        ad.callbackAdExposureFailed(errorMessage);
    }

    static void access$34900(SplashAD ad) {
        ad.callbackAdClose(null);
    }

    static void access$35000(SplashAD ad) {
        ad.callbackAdExposure(null);
    }

    @Override
    public void initSdk(String slotId, String appId, AdPlatformConfig adPlatformConfig) {
        JniLib1747035603.cV(this, slotId, appId, adPlatformConfig, 985);
    }

    /**
     * Empty: nothing is set up at creation for this format.
     */
    @Override
    public void createNetworkAd(SlotConfig slotConfig) throws Exception {
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 986);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1747035603.cV(this, 987);
    }

    @Override
    public View getAdView() throws Exception {
        return (View) JniLib1747035603.cL(this, 984);
    }

    /**
     * Static and package-visible, so SplashAD$1 can extend it without an enclosing SplashAD; both
     * overrides only delegate to super.
     */
    static class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
        }

        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            super.onAdLoaded(appOpenAd);
        }
    }

}
