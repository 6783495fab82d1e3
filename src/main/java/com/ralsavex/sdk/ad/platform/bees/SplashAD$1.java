/*
 * Load callback bound to one SplashAD. The loaded AppOpenAd, or the failure text, is passed with
 * this callback to JniLib1747035603 under a distinct id for each outcome.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class SplashAD$1 extends SplashAD.SplashLoadCallback {
    /**
     * Owning splash wrapper, reachable by the native code through this callback.
     */
    final SplashAD splashAd;

    SplashAD$1(final SplashAD splashAd) {
        super();
        this.splashAd = splashAd;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        JniLib1747035603.cV(this, ad, 1378);
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        JniLib1747035603.cV(this, error, 1377);
    }
}
