/*
 * Takes a raw-bytes HTTP response for an APIBaseAD, along with the Context the request was made
 * with. It has the same before, after, cancel, fail and success hooks as APIADLoader$1, except
 * that success carries a byte array rather than a parsed map. Every hook goes to cV with its own
 * integer.
 */
package com.ralsavex.sdk.ad.api;

import android.content.Context;

import com.ralsavex.sdk.others.HttpRequest;
import com.fort.andJni.JniLib1747035603;

public final class APIBaseAD$4 implements HttpRequest.BytesCallback {
    APIBaseAD this$0;
    Context val$context;

    public APIBaseAD$4(APIBaseAD ad, Context context) {
        // Implemented in the native library; the trailing number selects the routine.
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = ad;
        os[2] = context;
        os[3] = 376;
        JniLib1747035603.cV(os);
    }

    @Override
    public final void after() {
        JniLib1747035603.cV(this, 371);
    }

    @Override
    public final void before() {
        JniLib1747035603.cV(this, 372);
    }

    @Override
    public final void cancel() {
        JniLib1747035603.cV(this, 373);
    }

    @Override
    public final void fail(int errCode, String error) {
        // The numeric code and message text of a failure are forwarded together, unchanged.
        JniLib1747035603.cV(this, errCode, error, 374);
    }

    @Override
    public final void success(byte[] data) {
        JniLib1747035603.cV(this, data, 375);
    }
}
