/*
 * Bridges FileDownloader's FileDownloadListener callbacks to a FileLoadListener. Each callback
 * except warn hands itself, the task, any byte counts or error, and a fixed id to
 * JniLib1747035603.cV.
 */
package com.ralsavex.sdk.core.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.fort.andJni.JniLib1747035603;

final class FileLoadListenerAdapter extends FileDownloadListener {

    /**
     * Set once by the constructor and never reassigned, because it is final.
     */
    final FileLoadListener listener;


    FileLoadListenerAdapter (FileLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The soFarBytes and totalBytes counts arrive as FileDownloader reports them and are
        // passed on unchanged.
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2890);
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2891);
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2889);
    }

    @Override
    public void completed(BaseDownloadTask task) {
        JniLib1747035603.cV(this, task, 2887);
    }

    /**
     * The body is empty, so a FileDownloader warning reaches no FileLoadListener method through
     * this adapter.
     */
    @Override
    public void warn(BaseDownloadTask task) {
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        JniLib1747035603.cV(this, task, e, 2888);
    }
}
