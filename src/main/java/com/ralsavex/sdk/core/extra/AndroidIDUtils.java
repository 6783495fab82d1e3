package com.ralsavex.sdk.core.extra;

import android.content.Context;

import com.fort.andJni.JniLib1747035603;

public class AndroidIDUtils {
    public AndroidIDUtils() {
        // Construction is handled by the native library
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 2853;
        JniLib1747035603.cV(os);
    }

    public static String getAndroidID(Context context) {
        // Resolved by the native library
        return (String) JniLib1747035603.cL(context, 2854);
    }
}
