/*
 * Base adapter for the Google Mobile Ads FullScreenContentCallback, used by the Bees interstitial,
 * splash and rewarded wrappers. Each of the five SDK events is overridden to call JniLib1747035603
 * with this instance and an event id. Five abstract methods with matching names are what the
 * concrete subclasses (Interstitial$2, SplashAD$2, VideoAd$2) implement to route each event to
 * their ad wrapper.
 */
package com.ralsavex.sdk.ad.platform.bees;

import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class ContentCallback extends FullScreenContentCallback {
    public ContentCallback() {
    }

    @Override
    public void onAdImpression() {
        JniLib1747035603.cV(this, 1351);
    }

    @Override
    public void onAdClicked() {
        JniLib1747035603.cV(this, 1348);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        JniLib1747035603.cV(this, 1349);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        JniLib1747035603.cV(this, adError, 1350);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        JniLib1747035603.cV(this, 1352);
    }

    /**
     * Abstract counterparts of the SDK events above. A subclass must implement all five, even
     * those whose SDK-side override it also replaces.
     */
    public abstract void onImpression();

    public abstract void onClicked();

    public abstract void onDismissedFullScreenContent();

    public abstract void onFailedToShowFullScreenContent(AdError error);

    public abstract void onShowedFullScreenContent();
}
