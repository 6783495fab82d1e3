/*
 * Watches whether the splash view stays attached: attach events are ignored, and detach events are
 * forwarded with the view to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.ad.splash;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class SplashAttachStateListener implements View.OnAttachStateChangeListener {

    APAdSplash splash;

    SplashAttachStateListener(APAdSplash splash) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = splash;
        os[2] = 2283;
        JniLib1747035603.cV(os);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        JniLib1747035603.cV(this, v, 2282);
    }
}
