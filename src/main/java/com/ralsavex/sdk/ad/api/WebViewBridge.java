/*
 * Holds a Listener for results coming from a web page, with onCallback as the one method page
 * script can reach.
 */
package com.ralsavex.sdk.ad.api;

import android.webkit.JavascriptInterface;

import com.fort.andJni.JniLib1747035603;

public class WebViewBridge {
    /**
     * Package-private so that WebViewBridge$1 can read it directly when it runs.
     */
    Listener mListener;

    public WebViewBridge(Listener listener) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = listener;
        os[2] = 391;
        JniLib1747035603.cV(os);
    }

    @JavascriptInterface public void onCallback(final String result) {
        JniLib1747035603.cV(this, result, 390);
    }

    public interface Listener {
        void onResult(String result);
    }

}
