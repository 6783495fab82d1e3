/*
 * Declares static native checks that each take a Context and an id string and return a boolean,
 * plus a native string transform. The static initializer loads the native library when the class
 * is first initialized, before any of these can run.
 */
package com.example.ad_lib.sdk;

import crypto.StringDecryptor;

import android.content.Context;

public class FoolTools {

    public static native boolean isCute(Context context, String clk_id);

    static {
        System.loadLibrary(  StringDecryptor.decrypt(""  ,""));
    }

    public static native boolean isYou(Context context, String clk_id);

    public static native boolean isGarbage(Context context, String clk_id);

    public static native boolean isFool(Context context, String clk_id);

    public static native String method01(String laji);

}
