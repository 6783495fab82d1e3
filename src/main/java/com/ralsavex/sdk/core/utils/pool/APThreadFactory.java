/*
 * Supplies threads for APThreadPool's fixed pool. Both construction and newThread are carried out
 * through JniLib1747035603, which sets the group and prefix fields that thread creation relies on.
 */
package com.ralsavex.sdk.core.utils.pool;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.concurrent.ThreadFactory;

public class APThreadFactory implements ThreadFactory {
    public static final String THREAD_NAME_TIMER = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private ThreadGroup group;
    private String namePrefix;

    public APThreadFactory() {
        // group and namePrefix are set by the native constructor body
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3527;
        JniLib1747035603.cV(args);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The value returned by cL is cast to Thread, so any other result throws
        // ClassCastException here.
        return (Thread) JniLib1747035603.cL(this, runnable, 3526);
    }
}
