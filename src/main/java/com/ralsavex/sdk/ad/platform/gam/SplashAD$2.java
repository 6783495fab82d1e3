/*
 * Full-screen content callback for a shown splash ad. Click, dismiss and show events go straight
 * to SplashAD's static bridges, which report click, close and exposure to the base class. Show
 * failures and impressions are handed to JniLib1747035603.cV instead.
 */
package com.ralsavex.sdk.ad.platform.gam;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

final class SplashAD$2 extends ContentCallback {
    final SplashAD splashAd;

    SplashAD$2(SplashAD splashAd) {
        this.splashAd = splashAd;
    }

    @Override
    public final void onClicked() {
        SplashAD.notifyClicked(splashAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        SplashAD.notifyClose(splashAd);
    }

    @Override
    public final void onShowedFullScreenContent() {
        // Exposure is tied to the show event here, and onImpression below does not call
        // notifyExposure. VideoAd$1 does the reverse.
        SplashAD.notifyExposure(splashAd);
    }

    @Override
    public final void onFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1964);
    }

    @Override
    public final void onImpression() {
        JniLib1747035603.cV(this, 1965);
    }
}
