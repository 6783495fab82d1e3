/*
 * A plain mutable record; DownloadDao fills every field except downloadingUrls, which starts as an
 * empty list.
 */
package com.ralsavex.sdk.others.download;

import java.util.ArrayList;
import java.util.List;

// A download of an advertised APK
public class DownloadItem {
    public String packageName;
    public String sourcePath;
    public String filePath;
    public String notificationId;
    public String adId;
    public String referer;
    public String title;
    public List<String> downloadingUrls = new ArrayList<>();
}
