/*
 * Watches the native ad's video view. The present step attaches it only when getAPAdVideo returns
 * a view. State changes pass the view and the new state to cV, and play finish passes the view
 * alone.
 */
package com.ralsavex.sdk.debug.activity;

import com.ralsavex.sdk.ad.listener.APAdNativeVideoViewListener;
import com.ralsavex.sdk.ad.nativ.APAdNativeVideoState;
import com.ralsavex.sdk.ad.nativ.APAdNativeVideoView;
import com.fort.andJni.JniLib1747035603;

final class APADDebugRunActivity$7 implements APAdNativeVideoViewListener {
    APADDebugRunActivity activity;

    APADDebugRunActivity$7(APADDebugRunActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 3843;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onAPAdNativeVideoViewDidChangeState(APAdNativeVideoView view, APAdNativeVideoState state) {
        // The state object is forwarded as is, so cV gets the exact value the view reported.
        JniLib1747035603.cV(this, view, state, 3841);
    }

    @Override
    public final void onAPAdNativeVideoViewDidPlayFinish(APAdNativeVideoView view) {
        // Play finish is reported apart from the state changes, with its own integer.
        JniLib1747035603.cV(this, view, 3842);
    }
}
