/*
 * Touch listener bound to one View of an APIBaseAD. onTouch returns whatever cZ gives back, and
 * under Android's rules a true result consumes the event, so the view's own handling does not run.
 */
package com.ralsavex.sdk.ad.api;

import android.view.MotionEvent;
import android.view.View;

import com.fort.andJni.JniLib1747035603;

final class APIBaseAD$5 implements View.OnTouchListener {
    APIBaseAD this$0;
    View val$view;

    APIBaseAD$5(APIBaseAD ad, View view) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = view;
        os[3] = 378;
        JniLib1747035603.cV(os);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return JniLib1747035603.cZ(this, view, event, 377);
    }
}
