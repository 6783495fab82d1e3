/*
 * Entry point for Bees SDK initialization. The static init takes an Android Context, a platform id
 * and an SdkInitCallback, and passes them straight to JniLib1747035603. GAMInitListener is the
 * OnSdkInitializationListener base that SdkIniter$1 extends to carry the outcome back to that
 * callback.
 */
package com.ralsavex.sdk.ad.platform.bees;

import android.content.Context;

import com.ralsavex.sdk.ad.base.SdkInitCallback;
import com.beesads.sdk.error.SdkError;
import com.beesads.sdk.listener.OnSdkInitializationListener;
import com.fort.andJni.JniLib1747035603;

public final class SdkIniter {
    public SdkIniter() {
        JniLib1747035603.cV(this, 1374);
    }

    /**
     * Its failure method is empty and its success method calls the native side. SdkIniter$1
     * overrides both to route through its stored callback.
     */
    static class GAMInitListener implements OnSdkInitializationListener {
        GAMInitListener() {
            JniLib1747035603.cV(this, 1371);
        }

        public void onInitializeSuccess() {
            JniLib1747035603.cV(this, 1370);
        }

        public void onInitializeFailed(SdkError sdkError) {
        }
    }

    /**
     * Static and stateless: no SdkIniter instance is used, and the arguments go to the native call
     * in the order context, id, callback.
     */
    public static void init(Context context, String platformId, SdkInitCallback callback) {
        JniLib1747035603.cV(context, platformId, callback, 1375);
    }
}
