package com.ralsavex.sdk.core.utils;

import com.ralsavex.sdk.core.utils.pool.APThreadPool;
import com.fort.andJni.JniLib1747035603;

final class InitHandler$1 implements APThreadPool.BackgroundTask {
    InitHandler handler;

    InitHandler$1(InitHandler initHandler) {
        // The native side receives the instance, the outer handler and the method index.
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = initHandler;
        args[2] = 2990;
        JniLib1747035603.cV(args);
    }

    @Override
    public final Object execute() {
        return loadString();
    }

    private static String loadString() {
        return (String) JniLib1747035603.cL(2991);
    }
}
