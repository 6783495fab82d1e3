/*
 * Receives the outcome of an HTTP request on behalf of an APIADLoader and an AdLoadListener. The
 * constructor and every callback hand the instance and their arguments to JniLib1747035603.cV with
 * a fixed integer, so no handling is written in Java here.
 */
package com.ralsavex.sdk.ad.api;

import com.ralsavex.sdk.others.HttpRequest;
import com.fort.andJni.JniLib1747035603;

import java.util.Map;

public final class APIADLoader$1 implements HttpRequest.RequestCallback {
    /**
     * No Java in this class writes this$0 or val$listener; the constructor passes the loader and
     * listener to cV in array slots 1 and 2 instead.
     */
    APIADLoader this$0;
    AdLoadListener val$listener;

    public APIADLoader$1(APIADLoader loader, AdLoadListener listener) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = loader;
        os[2] = listener;
        os[3] = 321;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void after() {
        JniLib1747035603.cV(this, 316);
    }

    @Override
    public final void before() {
        JniLib1747035603.cV(this, 317);
    }

    @Override
    public final void cancel() {
        JniLib1747035603.cV(this, 318);
    }

    @Override
    public final void fail(int errCode, String error) {
        JniLib1747035603.cV(this, errCode, error, 319);
    }

    @Override
    public final void success(Map<String, Object> response) {
        JniLib1747035603.cV(this, response, 320);
    }
}
