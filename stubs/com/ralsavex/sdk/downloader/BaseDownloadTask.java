// Stand-in for the file download library that the AP SDK bundles (outside code, not in this repository): a download
// of one URL to a file on a background thread, reporting to its listener on the main thread.
package com.ralsavex.sdk.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseDownloadTask {
    private static final AtomicInteger ids = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final int id = ids.incrementAndGet();
    private final String url;
    private String path;
    private FileDownloadListener listener;
    private volatile boolean paused;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    int getId() {
        return id;
    }

    public BaseDownloadTask setPath(String path, boolean pathAsDirectory) {
        this.path = pathAsDirectory ? new File(path, fileName(url)).getPath() : path;
        return this;
    }

    private static String fileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getTargetFilePath() {
        return path;
    }

    void pause() {
        paused = true;
    }

    public int start() {
        new Thread(this::run).start();
        return id;
    }

    private void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int total = connection.getContentLength();
            main.post(() -> listener.pending(this, 0, total));
            int soFar = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (paused) {
                        int done = soFar;
                        main.post(() -> listener.paused(this, done, total));
                        return;
                    }
                    out.write(buffer, 0, n);
                    soFar += n;
                    int done = soFar;
                    main.post(() -> listener.progress(this, done, total));
                }
            }
            main.post(() -> listener.completed(this));
        } catch (Exception e) {
            main.post(() -> listener.error(this, e));
        }
    }
}
