/*
 * Starts AsyncTasks on the shared thread pool so they run in parallel, not one after another.
 */
package com.ralsavex.sdk.core.utils;

import android.os.AsyncTask;

public class TaskExecutor {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
