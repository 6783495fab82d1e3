/*
 * Full-screen content callback for a Bees splash (app-open) ad. Clicks, dismissals and show starts
 * are routed in Java to SplashAD's helpers, which fire click, close and exposure. Show failures
 * and impressions go through JniLib1747035603.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

final class SplashAD$2 extends ContentCallback {
    final SplashAD splashAd;

    SplashAD$2(final SplashAD splashAd) {
        super();
        this.splashAd = splashAd;
    }

    @Override
    public final void onClicked() {
        SplashAD.access$34700(this.splashAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        // For a splash, dismissing the full-screen content is reported as an ad close.
        SplashAD.access$34900(this.splashAd);
    }

    @Override
    public final void onShowedFullScreenContent() {
        // Unlike the interstitial, which reports exposure on impression, the splash reports
        // exposure as soon as the content is shown.
        SplashAD.access$35000(this.splashAd);
    }

    @Override
    public final void onFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1379);
    }

    @Override
    public final void onImpression() {
        JniLib1747035603.cV(this, 1380);
    }
}
