/*
 * Lazily created singleton owning one static four-thread executor built with APThreadFactory. A
 * Task passed to exec runs through TaskRunnable, and its result reaches the ResultCallback via
 * ResultRunnable; plain Runnables go through JniLib1747035603.
 */
package com.ralsavex.sdk.core.utils.pool;

import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class APThreadPool {
    private static final int DEFAULT_POOL_SIZE = 4;
    private static ExecutorService executorService;
    private static APThreadPool sInstance;
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private APThreadPool() {
        // The executor is static and built only while still null, so at most one is created.
        if (executorService == null)
            executorService = Executors.newFixedThreadPool(4, new APThreadFactory());
    }

    public static APThreadPool getInstance() {
        // The outer check skips the lock once set; the inner check stops two threads that both saw
        // null from each building an instance.
        if (sInstance == null)
            synchronized (APThreadPool.class) {
                if (sInstance == null)
                    sInstance = new APThreadPool();
            }
        return sInstance;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public <T> void exec(Task<T> task, ResultCallback<T> callback) {
        // A null task is dropped silently; a null callback is allowed, and TaskRunnable then skips
        // result delivery.
        if (executorService != null && task != null)
            executorService.execute(new TaskRunnable(this, task, callback));
    }

    public void exec(Runnable runnable) {
        JniLib1747035603.cV(this, runnable, 3530);
    }

    public void submit(Runnable runnable) {
        JniLib1747035603.cV(this, runnable, 3531);
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public interface Task<T> {
        T compute();
    }
}
