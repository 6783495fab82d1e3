/*
 * Receives the lifecycle callbacks of a wrapped native ad for an APAdNative: loading, ready, load
 * and show failures, shown, clicked, closed, pre-destroy, play and media events, video completion
 * and click permission. No callback does any work in Java. Each one hands itself, its arguments
 * and its own fixed integer to JniLib1747035603.cV. The constructor does the same with the owning
 * ad and the wrap object. The two fields are typed to that owning ad and wrap.
 */
package com.ralsavex.sdk.ad.nativ;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.base.nativ.AdNativeWrapBase;
import com.fort.andJni.JniLib1747035603;

final class APAdNative$1 implements com.ralsavex.sdk.ad.base.nativ.NativeWrapListener {
    AdNativeWrapBase wrapBase;
    APAdNative nativeAd;

    /**
     * The array holds, in order, this listener, the owning ad, the wrap and then the fixed
     * integer. cV receives them as one array rather than as separate arguments.
     */
    APAdNative$1(final APAdNative nativeAd, final AdNativeWrapBase base) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = nativeAd;
        os[2] = base;
        os[3] = 781;
        JniLib1747035603.
                cV(os);
    }

    @Override
    public final void onAdLoading() {
        JniLib1747035603.cV(this, 765);
    }

    @Override
    public final void onAdReady(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 766);
    }

    @Override
    public final void onAdLoadFailed(final APADIntegrationHandler handler, final String s) {
        JniLib1747035603.cV(this, handler, s, 767);
    }

    @Override
    public final void onAdShown(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 768);
    }

    @Override
    public final void onAdShowFailed(final APADIntegrationHandler handler, final String s) {
        JniLib1747035603.cV(this, handler, s, 769);
    }

    @Override
    public final void onAdClicked(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 770);
    }

    @Override
    public final void onAdPreDestroy(final APADIntegrationHandler handler, final String s) {
        JniLib1747035603.cV(this, handler, s, 771);
    }

    @Override
    public final void onAdClosed(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 772);
    }

    @Override
    public final void onAdStartPlay(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 773);
    }

    @Override
    public final void onAdPausePlay(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 774);
    }

    @Override
    public final void onAdResumePlay(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 775);
    }

    @Override
    public final void onAdStopPlay(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 776);
    }

    @Override
    public final void onMediaStart(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 777);
    }

    @Override
    public final void onMediaEnd(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 778);
    }

    @Override
    public final void onVideoComplete(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 779);
    }

    /**
     * Each override passes a distinct integer, running from 765 to 780 in declaration order; the
     * constructor passes 781.
     */
    @Override
    public final void onAdClickedPermission(final APADIntegrationHandler handler) {
        JniLib1747035603.cV(this, handler, 780);
    }
}
