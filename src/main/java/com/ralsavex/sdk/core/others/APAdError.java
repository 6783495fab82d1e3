/*
 * Exposes an error code and message through getters, but the Java constructor assigns neither
 * field itself: it passes the instance, both arguments and a fixed number to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.core.others;

import com.fort.andJni.JniLib1747035603;

public class APAdError {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public APAdError(int code, String msg) {
        // Fields are populated by the native library
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = code;
        os[2] = msg;
        os[3] = 2856;
        JniLib1747035603.cV(os);
    }

    @Override
    public String toString() {
        // Returns the result of JniLib1747035603.cL cast to String, so a non-String result throws
        // ClassCastException.
        return (String) JniLib1747035603.cL(this, 2855);
    }
}
