/*
 * Listens for exposure events of a banner ad on behalf of an AdBannerWrapBase, holding that base,
 * an AdError2 and the watched ViewGroup. Attach, change and detach events each hand this instance
 * to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.base.banner;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.sdk.ad.api.AdError2;
import com.ralsavex.sdk.ad.utils.ViewExposureHelper;
import com.fort.andJni.JniLib1747035603;

final class AdBannerWrapBase$1 implements ViewExposureHelper.ExposureListener {
    ViewGroup adView;
    AdError2 adError;
    AdBannerWrapBase base;

    AdBannerWrapBase$1(AdBannerWrapBase base, AdError2 adError, ViewGroup viewGroup) {
        JniLib1747035603.cV(this, base, adError, viewGroup, 583);
    }

    @Override
    public final void onViewAttached() {
        JniLib1747035603.cV(this, 580);
    }

    @Override
    public final void onViewChanged(View adView) {
        JniLib1747035603.cV(this, adView, 581);
    }

    @Override
    public final void onViewDetached() {
        JniLib1747035603.cV(this, 582);
    }

    /**
     * Left empty, so a visibility change on its own triggers nothing here.
     */
    @Override
    public final void onVisibilityChanged(boolean viewVisible) {

    }
}
