/*
 * Tracks one FileDownloader task started by DownloadService's retry action or its startDownload
 * method, and keeps that download's notification in step with it. Progress callbacks redraw a
 * percent bar on the notification whose id sits in ids[0]. Completion reads the APK's package info
 * and turns the same notification into a tap-to-open entry. It then scans the file into media
 * storage and reports an untracked completion to the ad found by referer. The pending, paused and
 * error callbacks go to the native bridge, and warn does nothing. The service's downloadingUrls
 * list is shared state: the url is removed on completion or parse failure, so a later start for it
 * is accepted.
 */
package com.ralsavex.sdk.ad.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;

import com.ralsavex.sdk.ad.utils.PackageUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.MediaUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.ralsavex.sdk.others.download.DownloadItem;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

final class DownloadService$1 extends FileDownloadListener {
    final DownloadService service;
    final Notification.Builder builder;
    /**
     * One-element holder. The service writes the id returned by start() into ids[0] after this
     * listener is built, and the callbacks read it when they fire. So the task id, the
     * notification id and the PendingIntent request code are the same number.
     */
    final int[] ids;
    final String url;
    final String referer;
    final String apkPath;
    final String sourcePath;
    DownloadService$1(DownloadService downloadService, Notification.Builder builder, int[] ids, String url, String referer, String apkPath, String sourcePath) {
        super();
        this.service = downloadService;
        this.builder = builder;
        this.ids = ids;
        this.url = url;
        this.referer = referer;
        this.apkPath = apkPath;
        this.sourcePath = sourcePath;
    }

    @Override
    public final void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Percent as an int: 512 of 2048 bytes gives 0.25 * 100 = 25. The float math avoids an int
        // product of soFarBytes * 100. When totalBytes is 0, the division gives NaN or Infinity,
        // which cast to 0 or Integer.MAX_VALUE.
        builder.setProgress(100, (int) (soFarBytes * 1.0f / totalBytes * 100.0f), false);
        // Posting under the same id replaces the existing notification rather than adding another.
        service.notificationManager.notify(ids[0], builder.build());
    }

    @Override
    public final void completed(BaseDownloadTask task) {
        String path = task.getTargetFilePath();
        final PackageInfo packageInfo = PackageUtils.getPackageInfo(service, path);
        // A null result means the finished file could not be read as a package. The progress
        // notification is withdrawn, the url is released, and the ad gets a parse-failed callback.
        if (null == packageInfo) {
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            service.notificationManager.cancel(ids[0]);
            service.downloadingUrls.remove(url);
            DownloadService.notifyApkParseFailed(referer, apkPath, url);
            return;
        }
        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ids[0]
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
        String app = service.getPackageManager()
                .getApplicationLabel(packageInfo.applicationInfo).toString();
        String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + app
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reusing the progress builder makes the finished state replace the progress notification,
        // and setProgress(0, 0, false) hides the bar.
        builder.setContentTitle(title)
                .setContentText(CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setProgress(0, 0, false);

        builder.setAutoCancel(true);
        try {
            // loadIcon can return a drawable that is not a BitmapDrawable. The ClassCastException
            // lands in the catch, and the notification is posted without a large icon.
            builder.setLargeIcon(((BitmapDrawable) packageInfo.applicationInfo.loadIcon(
                    service.getPackageManager())).getBitmap());
        } catch (Exception e) {
            CoreUtils.handleExceptions(e);
        }
        Intent filePathIntent = new Intent(service, DownloadService.class);
        filePathIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        filePathIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), DownloadService.ACTION_OPEN_APP);
        // The flags are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The service already made a
        // PendingIntent with request code ids[0] for the pause tap. This call overwrites that
        // intent's extras, so a tap now carries the open-app action and the file path instead of
        // pausing.
        PendingIntent pi = PendingIntent.getService(service, ids[0], filePathIntent, 0x0C000000);
        builder.setContentIntent(pi);
        service.notificationManager.notify(ids[0], builder.build());
        MediaUtils.scanFile(service, path);
        // The url leaves the shared list before the DownloadItem is built. The list reference
        // handed to the ad below therefore no longer contains it.
        service.downloadingUrls.remove(url);

        String pkgName = packageInfo.packageName;
        DownloadItem downloadItem = new DownloadItem();
        downloadItem.packageName = pkgName;
        downloadItem.sourcePath = sourcePath;
        downloadItem.downloadingUrls = service.downloadingUrls;
        // false routes the item to onDownloadCompleted instead of the tracked callback.
        DownloadService.notifyDownloadCompleted(referer, downloadItem, false);
    }

    @Override
    public final void warn(BaseDownloadTask task) {

    }

    @Override
    public final void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The native side receives this listener together with the callback's task and byte
        // counts.
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2267);
    }

    @Override
    public final void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        JniLib1747035603.cV(this, task, soFarBytes, totalBytes, 2266);
    }

    @Override
    public final void error(BaseDownloadTask task, Throwable e) {
        JniLib1747035603.cV(this, task, e, 2265);
    }

    /**
     * Builds a fresh notification under the same id, so it replaces the progress one. A tap sends
     * the service ACTION_RETRY with only the id and url as extras. The shared request code updates
     * the extras of the earlier PendingIntent.
     */
    private void showStoppedNotification(boolean isDlPause) {
        Notification.Builder failBuilder = new Notification.Builder(service, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String text = isDlPause ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                StringDecoder.decode(new byte[]{}, new byte[]{});
        failBuilder.setContentTitle(CoreUtils.getResString(APCore.getContext(), text))
                .setContentText(CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setSmallIcon(android.R.drawable.stat_sys_download);
        failBuilder.setProgress(0, 0, false);
        failBuilder.setOngoing(false);
        Intent downloadIntent = new Intent(service, DownloadService.class);
        downloadIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), DownloadService.ACTION_RETRY);
        downloadIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ids[0]);
        downloadIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ids[0]
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        failBuilder.setContentIntent(PendingIntent.getService(service, ids[0], downloadIntent, 0x0C000000));
        service.notificationManager.notify(ids[0], failBuilder.build());
    }
}
