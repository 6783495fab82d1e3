/*
 * Runs an APThreadPool Task on a pool thread, then wraps the result in a ResultRunnable and posts
 * it to MainHandler, which calls the ResultCallback.
 */
package com.ralsavex.sdk.core.utils.pool;

import com.ralsavex.sdk.others.thread.MainHandler;
import com.fort.andJni.JniLib1747035603;

final class TaskRunnable implements Runnable {
    APThreadPool.Task task;
    APThreadPool.ResultCallback callback;
    APThreadPool pool;

    @Override
    public final void run() {
        // If compute throws, the trace is printed and object stays null, so the callback still
        // runs and receives null.
        Object object = null;
        try {
            object = task.compute();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Without a callback, the result is discarded and nothing is posted.
        if (callback == null) {
            return;
        }
        Runnable runnable = new ResultRunnable(this, object);

        MainHandler.post(runnable);
    }

    TaskRunnable(APThreadPool pool, APThreadPool.Task task, APThreadPool.ResultCallback callback) {
        // fields are assigned by the native constructor body
        Object[] args = new Object[5];
        args[0] = this;
        args[1] = pool;
        args[2] = task;
        args[3] = callback;
        args[4] = 3529;
        JniLib1747035603.cV(args);
    }
}
