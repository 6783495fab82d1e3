/*
 * Watches an ad view's attachment to a window for one WrapADBase. Attaching does nothing; only
 * detachment is forwarded to JniLib1747035603, with the detached view.
 */
package com.ralsavex.sdk.ad.base;

import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class WrapADBase$3 implements View.OnAttachStateChangeListener {
    WrapADBase val$base;

    WrapADBase$3(WrapADBase base) {
        JniLib1747035603.cV(this, base, 495);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        JniLib1747035603.cV(this, v, 494);
    }
}
