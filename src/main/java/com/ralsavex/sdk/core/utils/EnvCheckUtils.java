package com.ralsavex.sdk.core.utils;

import android.os.Build;

// The AP SDK does not run on emulators
public class EnvCheckUtils {
    public static boolean isRestricted() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
