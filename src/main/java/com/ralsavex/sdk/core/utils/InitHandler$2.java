/*
 * Acts on the string produced by the background task. onResult wraps two values from InitHandler
 * helpers and combines them with keys through ParamsBuilder. It then sends them to a decoded URL
 * with RequestSender, and InitHandler$2$1 receives the response.
 */
package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.core.utils.pool.APThreadPool;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.ralsavex.sdk.others.net.RequestSender;
import com.fort.andJni.JniLib1747035603;

final class InitHandler$2 implements APThreadPool.ResultCallback {
    InitHandler handler;

    InitHandler$2(InitHandler initHandler) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = initHandler;
        args[2] = 2999;
        JniLib1747035603.cV(args);
    }

    @Override
    public final void onResult(Object object) {
        Object[] values = new Object[2];
        // A result that is not a String throws ClassCastException here.
        String result = (String) object;
        String url = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String[] keys = {};
        values[0] = ValueWrapper.wrap(InitHandler.buildRequestValue(result));
        values[1] = ValueWrapper.wrap(InitHandler.buildDefaultValue());
        // Each request gets a new callback built around this instance.
        RequestSender.send(url, ParamsBuilder.build(keys, values), new InitHandler$2$1(this));
    }

    private void processResult(String result) {
        JniLib1747035603.cV(this, result, 3000);
    }
}
