/*
 * Stands between an APIADVideoController and a raw NativeAdListener and receives each native ad
 * event: loaded, progress, started, completed, plus one message event and three failure events.
 * Every method forwards this, the APINativeBase and any extra values to JniLib1747035603.cV with
 * its own integer. None of the event handling is written in Java, so a change in behaviour has to
 * be made on the native side.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.ad.nativ.fit.APINativeBase;
import com.ralsavex.sdk.ad.nativ.fit.NativeAdListener;
import com.fort.andJni.JniLib1747035603;

final class APIADVideoController$1 implements NativeAdListener {
    /**
     * Neither field is assigned by Java code in this class; the constructor passes the controller
     * and listener to cV in slots 1 and 2.
     */
    APIADVideoController this$1;
    NativeAdListener val$listenerRaw;

    APIADVideoController$1(APIADVideoController controller, NativeAdListener listener) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = controller;
        os[2] = listener;
        os[3] = 339;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onLoaded(APINativeBase base) {
        JniLib1747035603.cV(this, base, 331);
    }

    @Override
    public final void onProgress(APINativeBase base, int current, int total) {
        // current and total are forwarded as given; nothing here checks that current stays within
        // total or that total is non-zero.
        JniLib1747035603.cV(this, base, current, total, 332);
    }

    @Override
    public final void onFailed(APINativeBase base, AdError2 error) {
        JniLib1747035603.cV(this, base, error, 333);
    }

    @Override
    public final void onLoadFailed(APINativeBase base, AdError2 error, double value) {
        // onLoadFailed and onPlayFailed both carry a double beside the AdError2, and it is passed
        // on unchanged.
        JniLib1747035603.cV(this, base, error, value, 334);
    }

    @Override
    public final void onMessage(APINativeBase base, String message) {
        JniLib1747035603.cV(this, base, message, 335);
    }

    @Override
    public final void onStarted(APINativeBase base) {
        JniLib1747035603.cV(this, base, 336);
    }

    @Override
    public final void onPlayFailed(APINativeBase base, AdError2 error, double value) {
        JniLib1747035603.cV(this, base, error, value, 337);
    }

    @Override
    public final void onCompleted(APINativeBase base) {
        JniLib1747035603.cV(this, base, 338);
    }
}
