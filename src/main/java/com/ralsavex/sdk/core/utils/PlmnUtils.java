package com.ralsavex.sdk.core.utils;

import android.content.Context;

import com.fort.andJni.JniLib1747035603;

// Method bodies are implemented natively and dispatched by index.
public class PlmnUtils {
    public PlmnUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3032;
        JniLib1747035603.cV(args);
    }

    public static String getPLMN(Context context) {
        return (String) JniLib1747035603.cL(context, 3033);
    }
}
