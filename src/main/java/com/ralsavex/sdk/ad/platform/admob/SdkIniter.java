/*
 * Entry point for platform initialization. The static init hands the Context and AdPlatformConfig
 * to JniLib1747035603, and AdmobInitListener is the base for completion listeners such as
 * SdkIniter$1.
 */
package com.ralsavex.sdk.ad.platform.admob;

import android.content.Context;

import com.ralsavex.sdk.ad.base.AdPlatformConfig;
import com.fort.andJni.JniLib1747035603;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SdkIniter {
    static class AdmobInitListener implements OnInitializationCompleteListener {

        /**
         * Passes this instance in an Object array with a fixed integer. Every subclass,
         * SdkIniter$1 included, therefore runs this call before its own constructor body.
         */
        AdmobInitListener() {
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = 976;
            JniLib1747035603.cV(args);
        }

        @Override
        public void onInitializationComplete(final InitializationStatus initializationStatus) {
        }

    }

    public SdkIniter() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 978;
        JniLib1747035603.cV(args);
    }

    public static void init(final Context context, final AdPlatformConfig config) {
        JniLib1747035603.cV(context, config, 979);
    }
}
