/*
 * Reflective InvocationHandler of the kind java.lang.reflect.Proxy uses, built from a SdkHelper
 * and an AdConfig. Each proxied call passes the proxy, the Method and its arguments to
 * JniLib1747035603.cL and returns whatever comes back.
 */
package com.ralsavex.sdk.ad.platform.pangle.helper;

import com.ralsavex.sdk.ad.base.AdConfig;
import com.fort.andJni.JniLib1747035603;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class SdkHelper$1 implements InvocationHandler {
    AdConfig adConfig;
    SdkHelper helper;

    SdkHelper$1(SdkHelper helper, AdConfig adConfig) {
        // The native side keeps both arguments.
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = helper;
        args[2] = adConfig;
        args[3] = 2062;
        JniLib1747035603.cV(args);
    }

    @Override
    public final Object invoke(final Object obj, Method method, Object[] args) throws Throwable {
        // The result must fit the proxied method's return type. A null for a primitive return type
        // makes the proxy throw NullPointerException, and a mismatched type makes it throw
        // ClassCastException.
        return JniLib1747035603.cL(this, obj, method, args, 2061);
    }
}
