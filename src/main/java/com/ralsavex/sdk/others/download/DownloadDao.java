/*
 * Keeps download records in an in-memory list behind one shared instance; insert copies seven
 * string fields out of ContentValues, and lookups, deletes and counts all synchronize on that
 * instance. Nothing is written to storage, so records last only as long as the process.
 */
package com.ralsavex.sdk.others.download;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

// The finished downloads, kept for the install that follows
public class DownloadDao {
    public static final String TABLE_NAME = "ap_download";
    private static final DownloadDao instance = new DownloadDao();
    private final List<DownloadItem> items = new ArrayList<>();

    public static DownloadDao getInstance() {
        return instance;
    }

    public synchronized void insert(String table, ContentValues values) {
        DownloadItem item = new DownloadItem();
        // getAsString gives null for an absent key, so a partial ContentValues still inserts a
        // record with null fields.
        item.packageName = values.getAsString("packageName");
        item.sourcePath = values.getAsString("sourcePath");
        item.filePath = values.getAsString("filePath");
        item.notificationId = values.getAsString("notificationId");
        item.adId = values.getAsString("adId");
        item.referer = values.getAsString("referer");
        item.title = values.getAsString("title");
        items.add(item);
    }

    public synchronized List<DownloadItem> queryByApkPath(String path) {
        List<DownloadItem> found = new ArrayList<>();
        for (DownloadItem item : items) {
            // Matches the exact file path; a null path finds nothing, and every record with that
            // path is returned, duplicates included.
            if (path != null && path.equals(item.filePath)) found.add(item);
        }
        return found;
    }

    public synchronized void delete(DownloadItem item) {
        // DownloadItem does not override equals, so only the very same object is removed, not a
        // copy with equal fields.
        items.remove(item);
    }

    public synchronized int count() {
        return items.size();
    }
}
