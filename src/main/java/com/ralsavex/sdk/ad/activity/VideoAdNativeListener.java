/*
 * Listener that links native ad events to an APIVideoADActivity. Each of its eight callbacks,
 * along with the constructor, passes its arguments and a fixed integer to JniLib1747035603.cV. The
 * bid callbacks also pass their double value, and onAdMessage passes its string.
 */
package com.ralsavex.sdk.ad.activity;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.nativ.fit.APINativeBase;
import com.ralsavex.sdk.ad.nativ.fit.NativeAdListener;
import com.fort.andJni.JniLib1747035603;

/**
 * Native ad listener
 */

final class VideoAdNativeListener implements NativeAdListener {

    /**
     * Stores nothing in Java; the activity field is left to the JniLib1747035603 call.
     */
    VideoAdNativeListener(APIVideoADActivity activity) {
        super();
        JniLib1747035603.cV(this, activity, 204);
    }

    APIVideoADActivity activity;

    @Override
    public final void onAdLoaded(APINativeBase baseAd) {
        JniLib1747035603.cV(this, baseAd, 196);
    }

    @Override
    public final void onVideoProgress(APINativeBase baseAd, int imgId, int icoId) {
        JniLib1747035603.cV(this, baseAd, imgId, icoId, 197);
    }

    @Override
    public final void onAdFailed(APINativeBase baseAd, AdError2 error) {
        JniLib1747035603.cV(this, baseAd, error, 198);
    }

    @Override
    public final void onBidSuccess(APINativeBase baseAd, AdError2 error, double r) {
        JniLib1747035603.cV(this, baseAd, error, r, 199);
    }

    @Override
    public final void onAdMessage(APINativeBase baseAd, String pkgName) {
        JniLib1747035603.cV(this, baseAd, pkgName, 200);
    }

    @Override
    public final void onAdShown(APINativeBase baseAd) {
        JniLib1747035603.cV(this, baseAd, 201);
    }

    @Override
    public final void onBidFailure(APINativeBase baseAd, AdError2 error, double r) {
        JniLib1747035603.cV(this, baseAd, error, r, 202);
    }

    @Override
    public final void onAdClicked(APINativeBase baseAd) {
        JniLib1747035603.cV(this, baseAd, 203);
    }
}
