/*
 * Finds in-house ad objects in a static map keyed by package name or download referer, and writes
 * their install and download events to Logcat under the APIBaseAD tag. create and getAd read the
 * same map, so both return null for any key that was never stored.
 */
package com.ralsavex.sdk.ad.api;

import android.util.Log;

import com.ralsavex.sdk.others.download.DownloadItem;

import java.util.HashMap;
import java.util.Map;

// An in-house ad, found again by the package it promotes or the referer of its download
public class APIBaseAD {
    private static final Map<String, APIBaseAD> ads = new HashMap<>();
    private final String key;

    APIBaseAD(String key) {
        this.key = key;
    }

    /**
     * Despite its name, create builds nothing: it returns the ad stored under the package name, or
     * null.
     */
    public static APIBaseAD create(String packageName) {
        return ads.get(packageName);
    }

    public static APIBaseAD getAd(String referer) {
        return ads.get(referer);
    }

    /**
     * Each line is the key, event and detail joined by spaces, e.g. key k with event installed and
     * detail p logs "k installed p".
     */
    private void track(String event, Object detail) {
        Log.i("APIBaseAD", key + " " + event + " " + detail);
    }

    public void onInstalled(String adId, String packageName, String adType, String extra) {
        track("installed", packageName);
    }

    public void onApkParseFailed(String apkPath, String url) {
        track("apk_parse_failed", apkPath);
    }

    /**
     * item must be non-null, since its filePath is read for the log line.
     */
    public void onTrackedDownloadCompleted(DownloadItem item) {
        track("download_tracked", item.filePath);
    }

    public void onDownloadCompleted(DownloadItem item) {
        track("download_completed", item.filePath);
    }

    public void onDownloadResumed(String url, String path, float progress) {
        track("download_resumed", progress);
    }

    public void onDownloadProgress(String url, String path, int percent) {
        track("download_progress", percent);
    }

    public void onApkInstalled(String adId, String referer, String packageName, String sourcePath) {
        track("apk_installed", packageName);
    }
}
