/*
 * A second touch listener for a View of an APIBaseAD, built the same way as APIBaseAD$5 but with
 * its own integers.
 */
package com.ralsavex.sdk.ad.api;

import android.view.MotionEvent;
import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APIBaseAD$6 implements View.OnTouchListener {
    /**
     * adError is not among the constructor arguments, and no Java in this class writes it.
     */
    AdError2 adError;
    View val$view;
    APIBaseAD this$0;

    APIBaseAD$6(APIBaseAD ad, View view) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = view;
        os[3] = 380;
        JniLib1747035603.cV(os);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A true result consumes the touch; a false one lets it reach the view's own handling.
        return JniLib1747035603.cZ(this, view, event, 379);
    }
}
