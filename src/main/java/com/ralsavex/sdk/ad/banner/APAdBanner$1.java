/*
 * Listens for banner wrapper events for one banner and one wrapper base. Its constructor puts
 * itself, the banner, the base and a fixed integer into an array and passes that to
 * JniLib1747035603.cV. Each callback, from onReady through onExpired, does the same with itself,
 * its arguments and its own integer. None of the events is handled in Java here.
 */
package com.ralsavex.sdk.ad.banner;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.base.banner.AdBannerWrapBase;
import com.ralsavex.sdk.ad.base.banner.AdBannerWrapListener;
import com.fort.andJni.JniLib1747035603;

final class APAdBanner$1 implements AdBannerWrapListener {
    APAdBanner banner;
    AdBannerWrapBase base;

    APAdBanner$1(APAdBanner banner, AdBannerWrapBase base) {
        // The array layout is the instance first, then the banner, then the base, with the integer
        // last; every constructor in this package that passes an array to cV uses the same order.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = banner;
        os[2] = base;
        os[3] = 442;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onReady() {
        JniLib1747035603.cV(this, 431);
    }

    @Override
    public final void onLoaded(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 432);
    }

    @Override
    public final void onLoadFailed(APADIntegrationHandler handler, String view) {
        JniLib1747035603.cV(this, handler, view, 433);
    }

    @Override
    public final void onShown(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 434);
    }

    @Override
    public final void onShowFailed(APADIntegrationHandler handler, String view) {
        JniLib1747035603.cV(this, handler, view, 435);
    }

    @Override
    public final void onClicked(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 436);
    }

    @Override
    public final void onClosed(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 437);
    }

    @Override
    public final void onLeftApplication(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 438);
    }

    @Override
    public final void onLandingPageOpened(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 439);
    }

    @Override
    public final void onLandingPageClosed(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 440);
    }

    @Override
    public final void onExpired(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 441);
    }
}
