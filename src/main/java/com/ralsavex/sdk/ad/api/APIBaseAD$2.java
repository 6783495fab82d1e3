/*
 * Receives the result of an ImageLoader fetch for an APIBaseAD, keeping a boolean chosen when the
 * load began. On success the Bitmap is passed on, and on failure nothing is, both through cV.
 */
package com.ralsavex.sdk.ad.api;

import android.graphics.Bitmap;

import com.ralsavex.sdk.core.utils.ImageLoader;
import com.fort.andJni.JniLib1747035603;

final class APIBaseAD$2 implements ImageLoader.Callback {
    APIBaseAD this$0;
    boolean val$flag;

    APIBaseAD$2(APIBaseAD ad, boolean flag) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = flag;
        os[3] = 359;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void onFailed() {
        JniLib1747035603.cV(this, 357);
    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        // The bitmap goes to cV as received; no null check happens in Java.
        JniLib1747035603.cV(this, bitmap, 358);
    }
}
