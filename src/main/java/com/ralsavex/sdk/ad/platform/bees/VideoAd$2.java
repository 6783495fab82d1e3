/*
 * Full-screen content callback for a Bees rewarded ad. Clicks, impressions and dismissals are
 * routed in Java to VideoAd's click, exposure and close helpers. Show failures and show starts go
 * through JniLib1747035603.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

final class VideoAd$2 extends ContentCallback {
    final VideoAd videoAd;

    VideoAd$2(final VideoAd videoAd) {
        super();
        this.videoAd = videoAd;
    }

    @Override
    public final void onAdClicked() {
        // Replaces ContentCallback's onAdClicked with a call under a different native id, so SDK
        // click events take this path instead of the base one.
        JniLib1747035603.cV(this, 1388);
    }

    @Override
    public final void onClicked() {
        VideoAd.access$34800(this.videoAd);
    }

    @Override
    public final void onImpression() {
        // An impression is reported as an exposure through callbackAdExposure.
        VideoAd.access$35000(this.videoAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        VideoAd.access$35100(this.videoAd);
    }

    @Override
    public final void onFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1389);
    }

    @Override
    public final void onShowedFullScreenContent() {
        JniLib1747035603.cV(this, 1390);
    }
}
