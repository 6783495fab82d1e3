/*
 * Full-screen content callback for a rewarded video ad, holding the VideoAd it reports to. Click,
 * impression and dismiss go through VideoAd's bridges to the base click, exposure and close
 * callbacks. onAdClicked, show failure and the showed event are handed to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.platform.gam;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;

final class VideoAd$1 extends ContentCallback {
    final VideoAd videoAd;

    VideoAd$1(VideoAd videoAd) {
        this.videoAd = videoAd;
    }

    @Override
    public final void onClicked() {
        VideoAd.notifyClicked(videoAd);
    }

    /**
     * Exposure is counted on impression here, whereas SplashAD$2 counts it when content is shown.
     */
    @Override
    public final void onImpression() {
        VideoAd.notifyExposure(videoAd);
    }

    @Override
    public final void onDismissedFullScreenContent() {
        VideoAd.notifyClose(videoAd);
    }

    @Override
    public final void onAdClicked() {
        JniLib1747035603.cV(this, 1970);
    }

    @Override
    public final void onFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1971);
    }

    @Override
    public final void onShowedFullScreenContent() {
        JniLib1747035603.cV(this, 1972);
    }
}
