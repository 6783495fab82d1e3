/*
 * Bridges FileDownloader callbacks to a SmallFileLoadListener. Unlike FileLoadListenerAdapter,
 * warn is also forwarded, and each callback passes itself, the task, any byte counts or error, and
 * its own id to JniLib1747035603.cV. The private helpers notifyFinished and handleResult follow
 * the same pattern with ids 2900 and 2901.
 */
package com.ralsavex.sdk.core.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.fort.andJni.JniLib1747035603;

/**
 * 文件下载 - 小文件
 */
final class SmallFileLoadAdapter extends FileDownloadListener {

    /**
     * Final and fixed at construction, so one adapter always serves the same listener.
     */
    final SmallFileLoadListener listener;

    /**
     * Starts false for each new adapter; it is package-visible and not final, so other classes in
     * this package can read or change it.
     */
    boolean handled = false;

    SmallFileLoadAdapter (SmallFileLoadListener listener) {
        this.listener = listener;
    }

    private void notifyFinished (BaseDownloadTask task) {
        JniLib1747035603.cV(this, task, 2900);
    }

    /**
     * Unlike notifyFinished, this helper also takes the URL as a separate argument next to the
     * task.
     */
    private void handleResult (String url, BaseDownloadTask task) {
        JniLib1747035603.cV(this, url, task, 2901);
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2897);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2898);
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2896);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        JniLib1747035603.cV(this, task, 2894);
    }

    @Override
    public void warn(BaseDownloadTask task) {
        // Unlike FileLoadListenerAdapter, warnings are passed along here, with their own id 2899.
        JniLib1747035603.cV(this, task, 2899);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        JniLib1747035603.cV(this, task, e, 2895);
    }
}
