/*
 * Adapts AdVideoCallback events for an APAdRewardVideo and an AdVideoWrapBase. The constructor and
 * each of the thirteen callbacks do no Java work beyond building an Object array of this, their
 * arguments and a distinct integer, then calling JniLib1747035603.cV, so every event's handling
 * lives behind that call.
 */
package com.ralsavex.sdk.ad.video;

import com.ralsavex.sdk.ad.APADIntegrationHandler;
import com.ralsavex.sdk.ad.base.video.AdVideoWrapBase;
import com.ralsavex.sdk.ad.base.video.AdVideoCallback;
import com.fort.andJni.JniLib1747035603;

final class APAdRewardVideo$1 implements AdVideoCallback {

    APAdRewardVideo video;
    AdVideoWrapBase base;

    /**
     * The constructor passes video and base to cV rather than storing them in the fields with Java
     * assignments.
     */
    APAdRewardVideo$1(APAdRewardVideo video, AdVideoWrapBase base) {
        Object[] os = {this, video, base, 2497};
        JniLib1747035603.cV(os);
    }


    /**
     * The trailing integers run from 2484 to 2496 in declaration order, one per callback, with
     * 2497 for the constructor, so callbacks with the same arguments, like onLoadSuccess and
     * onShowSuccess, are told apart only by that integer.
     */
    @Override
    public final void onLoadStart() {
        Object[] os = {this, 2484};
        JniLib1747035603.cV(os);

    }

    @Override
    public final void onLoadSuccess(APADIntegrationHandler p) {
        Object[] os = {this, p, 2485};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onLoadFail(APADIntegrationHandler p, String msg) {
        Object[] os = {this, p, msg, 2486};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onShowSuccess(APADIntegrationHandler p) {
        Object[] os = {this, p, 2487};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onShowFail(APADIntegrationHandler p, String msg) {
        Object[] os = {this, p, msg, 2488};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onClick(APADIntegrationHandler p) {
        Object[] os = {this, p, 2489};
        JniLib1747035603.cV(os);
     }

    @Override
    public final void onPlayStart(APADIntegrationHandler p) {
        Object[] os = {this, p, 2490};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onPlayComplete(APADIntegrationHandler p) {
        Object[] os = {this, p, 2491};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onReward(APADIntegrationHandler p) {
        Object[] os = {this, p, 2492};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onDismiss(APADIntegrationHandler p) {
        Object[] os = {this, p, 2493};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onSkip(APADIntegrationHandler p) {
        Object[] os = {this, p, 2494};
        JniLib1747035603.cV(os);
  }

    @Override
    public final void onMute(APADIntegrationHandler p) {
        Object[] os = {this, p, 2495};
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onUnmute(APADIntegrationHandler p) {
        Object[] os = {this, p, 2496};
        JniLib1747035603.cV(os);
     }
}
