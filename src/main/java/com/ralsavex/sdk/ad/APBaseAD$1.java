/*
 * A request callback bound to an APBaseAD held in val$a. Each step of the request (before, success
 * with the response map, fail with code and message, after, cancel) is forwarded to
 * JniLib1747035603.cV with this instance and its own index, and the constructor passes the ad in
 * the same way.
 */
package com.ralsavex.sdk.ad;

import com.ralsavex.sdk.others.request.RequestCallback;
import com.fort.andJni.JniLib1747035603;

import java.util.Map;

final class APBaseAD$1 implements RequestCallback {
    APBaseAD val$a;

    @Override
    public final void before() { JniLib1747035603.cV(this, 79); }

    @Override
    public final void success(Map<String, Object> data) { JniLib1747035603.cV(this, data, 82); }

    @Override
    public final void fail(int errCode, String message) { JniLib1747035603.cV(this, errCode, message, 81); }

    @Override
    public final void after() { JniLib1747035603.cV(this, 78); }

    @Override
    public final void cancel() {
        JniLib1747035603.cV(this, 80);
    }

    APBaseAD$1(APBaseAD ad) {
        JniLib1747035603.cV(this, ad, 83);
    }
}
