/*
 * Builds MyWorker directly from hand-made WorkerParameters, without WorkManager, and checks that
 * doWork returns success. The parameters carry a random id, empty input data, no tags, zero
 * counters and an executor that runs each task on the calling thread.
 */
package com.example.ad_lib.firebase;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {
    @Test
    public void workerSucceeds() {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(),
                new MyWorker(RuntimeEnvironment.getApplication(), params).doWork());
    }
}
