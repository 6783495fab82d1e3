/*
 * Callbacks for the life of one file download: start, progress as current, total and percent,
 * resume, finish and failure.
 */
package com.ralsavex.sdk.core.utils;

/**
 * 文件加载监听器
 */
public interface FileLoadListener {

    public void onStsrt();

    public void onFinished();

    public void onProgress(int current, int total, int percent);

    public void onResumed();

    public void onFailed();
}
