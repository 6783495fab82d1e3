/*
 * Receives the events of one AdSplashWrapBase for an APAdSplash: request, load, render, exposure,
 * presentation, time left, click, skip, timeout, dismissal, landing page and backgrounding. Each
 * callback forwards this, its arguments and a distinct integer to JniLib1747035603.cV, so no event
 * is handled in Java here. The constructor passes this, the splash and the wrapper the same way,
 * in one Object array.
 */
package com.ralsavex.sdk.ad.splash;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.base.splash.AdSplashWrapBase;
import com.ralsavex.sdk.ad.base.splash.SplashWrapListener;
import com.fort.andJni.JniLib1747035603;

final class SplashWrapCallback implements SplashWrapListener {

    APAdSplash splash;
    AdSplashWrapBase wrapBase;

    SplashWrapCallback(APAdSplash splash, AdSplashWrapBase wrapBase) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = splash;
        os[2] = wrapBase;
        os[3] = 2299;
        JniLib1747035603.cV(os);
    }

    @Override
    public void onLoadFailed(APADIntegrationHandler handler, String message) {
        // onLoadFailed and onRenderFailed are the only callbacks that also pass a text message or
        // reason.
        JniLib1747035603.cV(this, handler, message, 2287);
    }

    @Override
    public void onAdTimeout() {
        // onAdTimeout, onAdSkip and onAdRequest pass no handler, unlike most of the other
        // callbacks.
        JniLib1747035603.cV(this, 2288);
    }

    @Override
    public void onAdSkip() {
        JniLib1747035603.cV(this, 2291);
    }

    @Override
    public void onAdRequest() {
        JniLib1747035603.cV(this, 2284);
    }

    @Override
    public void onRenderSuccess(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2289);
    }

    @Override
    public void onPresentSuccess(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2292);
    }

    @Override
    public void onAdClick(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2293);
    }

    @Override
    public void onAdDismiss(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2294);
    }

    @Override
    public void onPresentLanding(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2295);
    }

    @Override
    public void onRenderFailed(APADIntegrationHandler handler, String reason) {
        JniLib1747035603.cV(this, handler, reason, 2290);
    }

    @Override
    public void onDismissLanding(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2296);
    }

    @Override
    public void onAdExposure(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2298);
    }

    @Override
    public void onApplicationWillEnterBackground(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2297);
    }

    @Override
    public void onLoadSuccess(APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 2286);
    }

    @Override
    public void onPresentTimeLeft(long time) {
        // Carries only the remaining time and no handler.
        JniLib1747035603.cV(this, time, 2285);
    }
}
