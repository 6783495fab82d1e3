/*
 * Delivers one computed Task result to the owning TaskRunnable's callback, after TaskRunnable
 * posts it through MainHandler.
 */
package com.ralsavex.sdk.core.utils.pool;

import com.fort.andJni.JniLib1747035603;

final class ResultRunnable implements Runnable {
    Object result;
    TaskRunnable owner;

    @Override
    public final void run() {
        // Exceptions from the callback are printed and swallowed, so a failing callback cannot
        // escape the posted runnable.
        try {
            owner.callback.onResult(result);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    ResultRunnable(TaskRunnable owner, Object result) {
        // fields are assigned by the native constructor body
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = owner;
        args[2] = result;
        args[3] = 3528;
        JniLib1747035603.cV(args);
    }
}
