/*
 * Receives the outcome of the request that InitHandler$2.onResult sends through RequestSender.
 * Each RequestCallback hook forwards this instance, plus any arguments, to JniLib1747035603.cV
 * with its own integer.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.others.net.RequestCallback;
import com.fort.andJni.JniLib1747035603;

import java.util.Map;

final class InitHandler$2$1 implements RequestCallback {
    InitHandler$2 handler;

    /**
     * One array carries this callback, the enclosing InitHandler$2 and an integer to the native
     * call.
     */
    InitHandler$2$1(InitHandler$2 initHandler_2) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = initHandler_2;
        args[2] = 2997;
        JniLib1747035603.cV(args);
    }

    private void finish() {
        JniLib1747035603.cV(this, 2998);
    }

    @Override
    public final void after() {
        JniLib1747035603.cV(this, 2992);
    }

    @Override
    public final void before() {
        JniLib1747035603.cV(this, 2993);
    }

    @Override
    public final void cancel() {
        JniLib1747035603.cV(this, 2994);
    }

    @Override
    public final void fail(int n, String msg) {
        // The failure code and message are passed along unchanged.
        JniLib1747035603.cV(this, n, msg, 2995);
    }

    @Override
    public final void success(Map<String, Object> map) {
        JniLib1747035603.cV(this, map, 2996);
    }
}
