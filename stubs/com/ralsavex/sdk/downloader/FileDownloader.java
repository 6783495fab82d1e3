// Stand-in for the file download library that the AP SDK bundles (outside code, not in this repository): it makes
// download tasks and pauses them by id.
package com.ralsavex.sdk.downloader;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FileDownloader {
    private static final FileDownloader impl = new FileDownloader();
    private final Map<Integer, BaseDownloadTask> tasks = new HashMap<>();

    public static void setup(Context context) {
    }

    public static FileDownloader getImpl() {
        return impl;
    }

    public BaseDownloadTask create(String url) {
        BaseDownloadTask task = new BaseDownloadTask(url);
        tasks.put(task.getId(), task);
        return task;
    }

    public void pause(int id) {
        BaseDownloadTask task = tasks.get(id);
        if (task != null) task.pause();
    }
}
