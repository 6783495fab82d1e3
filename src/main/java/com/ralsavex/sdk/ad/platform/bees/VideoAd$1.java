/*
 * Load callback bound to one VideoAd. The loaded RewardedAd, or the failure text, is passed with
 * this callback to JniLib1747035603 under a separate id for each outcome.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.rewarded.RewardedAd;

final class VideoAd$1 extends VideoAd.LoadCallback {
    /**
     * Owning rewarded-video wrapper, whose state the load results update.
     */
    final VideoAd videoAd;

    VideoAd$1(final VideoAd videoAd) {
        super();
        this.videoAd = videoAd;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        JniLib1747035603.cV(this, ad, 1387);
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        JniLib1747035603.cV(this, error, 1386);
    }
}
