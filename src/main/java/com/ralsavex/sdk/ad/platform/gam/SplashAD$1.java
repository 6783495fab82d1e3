/*
 * Load callback for an app-open splash ad. It holds the SplashAD that created it, and each load
 * result, failed or loaded, is handed to JniLib1747035603.cV together with this callback and a
 * fixed integer.
 */
package com.ralsavex.sdk.ad.platform.gam;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class SplashAD$1 extends SplashAD.SplashLoadCallback {
    final SplashAD splashAd;

    SplashAD$1(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        JniLib1747035603.cV(this, loadAdError, 1962);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        JniLib1747035603.cV(this, ad, 1963);
    }
}
