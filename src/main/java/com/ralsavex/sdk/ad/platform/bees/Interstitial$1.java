/*
 * Load callback bound to one Interstitial. The loaded AdManagerInterstitialAd, or the failure
 * text, is passed with this callback to JniLib1747035603 under a separate id for each outcome.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

final class Interstitial$1 extends Interstitial.LoadCallback {
    /**
     * Owning wrapper. It is kept so that load results can reach that instance's private state
     * through its static helpers.
     */
    final Interstitial interstitial;

    Interstitial$1(final Interstitial interstitial) {
        super();
        this.interstitial = interstitial;
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        JniLib1747035603.cV(this, ad, 1355);
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        JniLib1747035603.cV(this, error, 1354);
    }
}
