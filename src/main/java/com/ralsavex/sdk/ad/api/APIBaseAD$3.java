/*
 * Follows a FileDownloadListener download started for an APIBaseAD and keeps the Context it was
 * started with. Unlike its siblings, the constructor sets both fields in plain Java. The fields
 * are final, so they are in place before the downloader can call any callback. Each of the six
 * callbacks forwards the task and any byte counts to cV with a distinct integer.
 */
package com.ralsavex.sdk.ad.api;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.fort.andJni.JniLib1747035603;

public final class APIBaseAD$3 extends FileDownloadListener {
    final APIBaseAD this$0;
    final Context val$context;

    public APIBaseAD$3(APIBaseAD ad, Context context) {
        super();
        this.this$0 = ad;
        this.val$context = context;
    }

    // The callbacks are implemented in the native library; the trailing number selects the routine.
    @Override
    public final void completed(BaseDownloadTask baseDownloadTask) {
        JniLib1747035603.cV(this, baseDownloadTask, 365);
    }

    @Override
    public final void error(BaseDownloadTask baseDownloadTask, Throwable e) {
        // The Throwable from the downloader is handed to cV as is; nothing in Java rethrows or
        // logs it.
        JniLib1747035603.cV(this, baseDownloadTask, e, 366);
    }

    @Override
    public final void paused(BaseDownloadTask baseDownloadTask, int current, int total) {
        // paused, pending and progress share one shape; because the counts are int, they cannot
        // hold sizes above Integer.MAX_VALUE.
        JniLib1747035603.cV(this, baseDownloadTask, current, total, 367);
    }

    @Override
    public final void pending(BaseDownloadTask baseDownloadTask, int current, int total) {
        JniLib1747035603.cV(this, baseDownloadTask, current, total, 368);
    }

    @Override
    public final void progress(BaseDownloadTask baseDownloadTask, int current, int total) {
        JniLib1747035603.cV(this, baseDownloadTask, current, total, 369);
    }

    @Override
    public final void warn(BaseDownloadTask baseDownloadTask) {
        JniLib1747035603.cV(this, baseDownloadTask, 370);
    }
}
