/*
 * A WorkManager worker whose doWork writes one debug log message and then reports success, doing
 * no other work and never returning failure or retry.
 */
package com.example.ad_lib.firebase

import crypto.StringDecryptor

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecryptor.decrypt("", "")
    }

    override fun doWork(): Result {
        Log.d(LOG_TAG, StringDecryptor.decrypt("", ""))
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
