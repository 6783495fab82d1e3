/*
 * Runnable that delivers one result string to the listener of its WebViewBridge. The bridge is
 * read through this$0 each time run executes, so a listener swapped in before then is the one that
 * is called.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

final class WebViewBridge$1 implements Runnable {
    WebViewBridge this$0;
    String val$result;

    WebViewBridge$1(WebViewBridge bridge, String result) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = bridge;
        os[2] = result;
        os[3] = 389;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void run() {
        // With a null listener the result is dropped without any log.
        if(this.this$0.mListener != null) {
            // Any Throwable from onResult is logged and swallowed, so a failing listener cannot
            // propagate out of run into whatever thread executes it.
            try {
                this.this$0.mListener.onResult(this.val$result);
                return;
            } catch(Throwable e) {
                LogUtils.e(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), e);
            }
        }
    }
}
