/*
 * An intent-driven Android service that runs APK downloads for ads; EXTRA_ACTION chooses among
 * start, pause, retry, open, install and installed handling. Start and retry each create a
 * FileDownloader task whose listener owns a notification keyed by the task id. Each notification's
 * tap intent comes back to onStartCommand as another action. downloadingUrls guards against
 * starting one url twice, and ad callbacks are found by referer through APIBaseAD.getAd. Several
 * routines run in native code. onCreate sets up the channel and FileDownloader before any action
 * runs.
 */
package com.ralsavex.sdk.ad.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.IBinder;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.ad.utils.PackageUtils;
import com.ralsavex.sdk.core.utils.ToastUtils;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.DBUtils;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.TaskExecutor;
import com.liulishuo.filedownloader.FileDownloader;
import com.ralsavex.sdk.others.download.DownloadDao;
import com.ralsavex.sdk.others.download.DownloadItem;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DownloadService extends Service {

    /**
     * Codes read from EXTRA_ACTION. ACTION_PAUSE is 0, which is also the fallback when the extra
     * is missing, so an intent without an action pauses download id 0.
     */
    public static final int ACTION_PAUSE = 0;
    public static final int ACTION_START = 1;
    public static final int ACTION_OPEN_APP = 2;
    public static final int ACTION_INSTALL = 3;
    public static final int ACTION_INSTALLED = 4;
    public static final int ACTION_RETRY = 5;

    /**
     * Used as both the channel id and its visible name when onCreate creates the channel.
     */
    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Extra keys read in onStartCommand and written on the pause and open-app intents built in
     * this class.
     */
    public static final String EXTRA_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_DOWNLOAD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FILE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_APK_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_REFERER = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned in onCreate. The listeners use it directly to post, replace and cancel download
     * notifications.
     */
    NotificationManager notificationManager;
    /**
     * Urls with a task in flight, used as a set. Start and retry add a url only when it is absent.
     * Pause, a missing storage directory, completion and parse failure remove it. The same list
     * object is handed to ad callbacks inside DownloadItem.
     */
    final List<String> downloadingUrls = new ArrayList<>();
    /**
     * Per-url marker read by the start listener's pending callback. Absent or false means the next
     * pending is the first; true makes a later pending count as a resume.
     */
    final Map<String, Boolean> pendingFlags = new HashMap<>();

    // Lets the download listeners reach the private dispatchFourStrings.
    static void callDispatchFourStrings(DownloadService service, String s1, String s2, String s3, String s4) {
        service.dispatchFourStrings(s1, s2, s3, s4);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started rather than bound, so clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes APCore.getContext() return this service for the getResString and toast calls that
        // follow.
        APCore.setContext(DownloadService.this);
        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                        NotificationManager.IMPORTANCE_DEFAULT);
        // The channel mutes sound and vibration, matching the setSound(null) and setVibrate(null)
        // on every builder.
        channel.setSound(null, null);
        channel.setVibrationPattern(null);
        notificationManager.createNotificationChannel(channel);
        downloadingUrls.clear();
        // FileDownloader must be set up before getImpl() is used. Because onCreate runs before the
        // first onStartCommand, that order holds.
        FileDownloader.setup(DownloadService.this);
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped, and only the return value applies.
        if (intent != null) {
            APCore.setContext(DownloadService.this);
            // Missing extras fall back to ACTION_PAUSE and id 0, and the string extras come back
            // null.
            final int action = intent.getIntExtra(EXTRA_ACTION, ACTION_PAUSE);
            int id = intent.getIntExtra(EXTRA_DOWNLOAD_ID, 0);
            String targetPath = intent.getStringExtra(EXTRA_FILE_PATH);
            String url = intent.getStringExtra(EXTRA_URL);
            String packageName = intent.getStringExtra(EXTRA_PACKAGE_NAME);
            String adId = intent.getStringExtra(EXTRA_AD_ID);
            final String apkPath = intent.getStringExtra(EXTRA_APK_PATH);
            final String referer = intent.getStringExtra(EXTRA_REFERER);
            switch (action) {
                case ACTION_START: {
                    // App-specific external storage. When it is unavailable, the url is released
                    // and the user sees a toast instead of a download.
                    File dir = getExternalFilesDir(null);
                    if (null == dir) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        downloadingUrls.remove(url);
                        ToastUtils.show(DownloadService.this,
                                CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else {
                        // A start for a url already in flight is ignored, which keeps one task and
                        // one notification per url.
                        if (!downloadingUrls.contains(url)) {
                            downloadingUrls.add(url);
                            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                            Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);

                            builder.setContentTitle(CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                    .setSmallIcon(android.R.drawable.stat_sys_download)
                                    .setProgress(100, 0, false)
                                    .setOngoing(false).setSound(null).setVibrate(null);

                            int[] targetIds = new int[1];
                            // The target is the external files directory plus a fixed suffix.
                            File target = new File(dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // start() returns the task id, which becomes the notification id and
                            // the request code. The listener receives targetIds before the id is
                            // written and reads it later. With true, setPath treats the path as a
                            // directory, so the library chooses the file name.
                            targetIds[0] = FileDownloader.getImpl().create(url)
                                    .setPath(target.getAbsolutePath(), true)
                                    .setListener(new DownloadService$2(DownloadService.this, url, apkPath, referer,
                                            builder, targetIds, adId, targetPath))
                                    .start();

                            // Until completion, tapping the notification pauses this task. The
                            // intent carries the id for FileDownloader.pause and the url to
                            // release from downloadingUrls.
                            Intent pauseIntent = new Intent(DownloadService.this, DownloadService.class);
                            pauseIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
                            pauseIntent.putExtra(EXTRA_DOWNLOAD_ID, targetIds[0]);
                            pauseIntent.putExtra(EXTRA_URL, url);
                            pauseIntent.putExtra(EXTRA_AD_ID, adId);
                            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, keyed by the task id. A later
                            // intent from the listener with the same id replaces these extras.
                            builder.setContentIntent(PendingIntent.getService(DownloadService.this, targetIds[0], pauseIntent, 0x0C000000));
                            notificationManager.notify(targetIds[0], builder.build());
                            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetIds[0]);
                        }
                    }
                    break;
                }
                case ACTION_PAUSE: {
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                    // Releasing the url lets a later start or retry for it pass the contains check
                    // and create a new task.
                    FileDownloader.getImpl().pause(id);
                    downloadingUrls.remove(url);
                    break;
                }
                case ACTION_OPEN_APP: {
                    // Tap target of a finished download. The extras go to the native dispatcher in
                    // the order apkPath, package name, url, referer.
                    dispatchFourStrings(apkPath, packageName, url, referer);
                    break;
                }
                case ACTION_RETRY: {
                    // Same steps as ACTION_START, but with the retry listener, no ad id on the
                    // pause intent, and an untracked completion.
                    File dir = getExternalFilesDir(null);
                    if (null == dir) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        downloadingUrls.remove(url);
                        ToastUtils.show(DownloadService.this,
                                CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else {
                        if (!downloadingUrls.contains(url)) {
                            downloadingUrls.add(url);
                            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                            Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);

                            builder.setContentTitle(CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                    .setSmallIcon(android.R.drawable.stat_sys_download)
                                    .setProgress(100, 0, false)
                                    .setOngoing(false).setSound(null).setVibrate(null);

                            int[] targetIds = new int[1];
                            File target = new File(dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            targetIds[0] = FileDownloader.getImpl().create(url)
                                    .setPath(target.getAbsolutePath(), true)
                                    .setListener(new DownloadService$1(DownloadService.this, builder, targetIds, url,
                                            referer, apkPath, targetPath))
                                    .start();

                            Intent pauseIntent = new Intent(DownloadService.this, DownloadService.class);
                            pauseIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
                            pauseIntent.putExtra(EXTRA_DOWNLOAD_ID, targetIds[0]);
                            pauseIntent.putExtra(EXTRA_URL, url);
                            builder.setContentIntent(PendingIntent.getService(DownloadService.this, targetIds[0], pauseIntent, 0x0C000000));
                            notificationManager.notify(targetIds[0], builder.build());
                            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetIds[0]);
                        }
                    }
                    break;
                }
                case ACTION_INSTALL: {
                    LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath);
                    // The database lookup and file deletion run on a background task, keyed by
                    // apkPath.
                    TaskExecutor.execute(new HandleApkInstalledTask(), new String[]{apkPath});
                    break;
                }
                case ACTION_INSTALLED: {
                    Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);
                    // Looks the package up by name. If it is not installed, the branch only logs
                    // and posts nothing.
                    final PackageInfo packageInfo = PackageUtils.getPackageInfo(DownloadService.this, packageName);
                    if (null == packageInfo) {
                        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        String app = getPackageManager()
                                .getApplicationLabel(packageInfo.applicationInfo).toString();
                        String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + app
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        builder.setContentTitle(title)
                                .setContentText(CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                                .setProgress(0, 0, false);

                        builder.setAutoCancel(true);
                        try {
                            builder.setLargeIcon(((BitmapDrawable) packageInfo.applicationInfo.loadIcon(
                                    getPackageManager())).getBitmap());
                        } catch (Exception e) {
                            CoreUtils.handleExceptions(e);
                        }
                        Intent filePathIntent = new Intent(DownloadService.this, DownloadService.class);
                        filePathIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);
                        filePathIntent.putExtra(EXTRA_ACTION, ACTION_OPEN_APP);
                        // A random request code gives each installed notice its own PendingIntent,
                        // so one package's open intent does not overwrite another's.
                        PendingIntent pi = PendingIntent.getService(DownloadService.this, new Random().nextInt(), filePathIntent, 0x0C000000);
                        builder.setContentIntent(pi);
                        // Tagged with the package name under a fixed id. A repeat notice for the
                        // same package replaces the earlier one, notices for different packages
                        // coexist, and none collide with the untagged download notifications.
                        notificationManager.notify(packageName, 0x2766, builder.build());
                    }
                    break;
                }
            }

        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service, so
        // each download needs a new intent.
        return START_NOT_STICKY;
    }

    /**
     * Runs the retry-branch steps as a method call instead of an intent, with the untracked
     * listener.
     */
    private void startDownload(String adId, String url, String apkPath, String referer) {
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        File dir = getExternalFilesDir(null);
        if (null == dir) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            downloadingUrls.remove(url);
            ToastUtils.show(DownloadService.this,
                    CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            if (!downloadingUrls.contains(url)) {
                downloadingUrls.add(url);
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);

                builder.setContentTitle(CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setProgress(100, 0, false)
                        .setOngoing(false).setSound(null).setVibrate(null);

                int[] targetIds = new int[1];
                File target = new File(dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetIds[0] = FileDownloader.getImpl().create(url)
                        .setPath(target.getAbsolutePath(), true)
                        .setListener(new DownloadService$1(DownloadService.this, builder, targetIds, url, referer,
                                apkPath, adId))
                        .start();

                Intent pauseIntent = new Intent(DownloadService.this, DownloadService.class);
                pauseIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
                pauseIntent.putExtra(EXTRA_DOWNLOAD_ID, targetIds[0]);
                pauseIntent.putExtra(EXTRA_URL, url);
                builder.setContentIntent(PendingIntent.getService(DownloadService.this, targetIds[0], pauseIntent, 0x0C000000));
                notificationManager.notify(targetIds[0], builder.build());
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetIds[0]);
            }
        }
    }

    /**
     * Method form of the ACTION_INSTALLED branch: posts an open-app notice for an installed
     * package, tagged by package name.
     */
    private void showInstalledNotification(String packageName) {
        Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);
        final PackageInfo packageInfo = PackageUtils.getPackageInfo(DownloadService.this, packageName);
        if (null == packageInfo) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String app = getPackageManager()
                    .getApplicationLabel(packageInfo.applicationInfo).toString();
            String title = StringDecoder.decode(new byte[]{}, new byte[]{}) + app
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.setContentTitle(title)
                    .setContentText(CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setProgress(0, 0, false);

            builder.setAutoCancel(true);
            try {
                builder.setLargeIcon(((BitmapDrawable) packageInfo.applicationInfo.loadIcon(
                        getPackageManager())).getBitmap());
            } catch (Exception e) {
                CoreUtils.handleExceptions(e);
            }
            Intent filePathIntent = new Intent(DownloadService.this, DownloadService.class);
            filePathIntent.putExtra(EXTRA_PACKAGE_NAME, packageName);
            filePathIntent.putExtra(EXTRA_ACTION, ACTION_OPEN_APP);
            PendingIntent pi = PendingIntent.getService(DownloadService.this, new Random().nextInt(), filePathIntent, 0x0C000000);
            builder.setContentIntent(pi);
            notificationManager.notify(packageName, 0x2766, builder.build());
        }
    }

    /**
     * Method form of the ACTION_START branch with the tracked listener. Here path becomes the
     * listener's sourcePath.
     */
    private void startDownloadWithAd(String path, String url, String apkPath, String adId, String referer) {
        File dir = getExternalFilesDir(null);
        if (null == dir) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            downloadingUrls.remove(url);
            ToastUtils.show(DownloadService.this,
                    CoreUtils.getResString(APCore.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            if (!downloadingUrls.contains(url)) {
                downloadingUrls.add(url);
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                Notification.Builder builder = new Notification.Builder(DownloadService.this, CHANNEL_ID);

                builder.setContentTitle(CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{})))
                        .setContentText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                CoreUtils.getResString(DownloadService.this, StringDecoder.decode(new byte[]{}, new byte[]{}))))
                        .setSmallIcon(android.R.drawable.stat_sys_download)
                        .setProgress(100, 0, false)
                        .setOngoing(false).setSound(null).setVibrate(null);

                int[] targetIds = new int[1];
                File target = new File(dir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                targetIds[0] = FileDownloader.getImpl().create(url)
                        .setPath(target.getAbsolutePath(), true)
                        .setListener(new DownloadService$2(DownloadService.this, url, apkPath, referer, builder,
                                targetIds, adId, path))
                        .start();

                Intent pauseIntent = new Intent(DownloadService.this, DownloadService.class);
                pauseIntent.putExtra(EXTRA_ACTION, ACTION_PAUSE);
                pauseIntent.putExtra(EXTRA_DOWNLOAD_ID, targetIds[0]);
                pauseIntent.putExtra(EXTRA_URL, url);
                pauseIntent.putExtra(EXTRA_AD_ID, adId);
                builder.setContentIntent(PendingIntent.getService(DownloadService.this, targetIds[0], pauseIntent, 0x0C000000));
                notificationManager.notify(targetIds[0], builder.build());
                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetIds[0]);
            }
        }
    }

    static void notifyApkParseFailed(String referer, String apkPath, String url) {
        // Each helper resolves the ad by referer at call time. When getAd returns null, the event
        // is dropped.
        final APIBaseAD baseAD = APIBaseAD.getAd(referer);
        if (null != baseAD) {
            baseAD.onApkParseFailed(apkPath, url);
        }
    }

    static void notifyDownloadCompleted(String referer, DownloadItem downloadItem, boolean tracked) {
        final APIBaseAD baseAD = APIBaseAD.getAd(referer);
        if (null != baseAD) {
            // The start listener passes true and reaches only onTrackedDownloadCompleted. The
            // retry listener passes false and reaches onDownloadCompleted.
            if (tracked) {
                baseAD.onTrackedDownloadCompleted(downloadItem);
                return;
            }
            baseAD.onDownloadCompleted(downloadItem);
        }
    }

    /**
     * The start listener passes an int byte count, which is widened to float here.
     */
    static void notifyDownloadResumed(String apkPath, String url, String referer, float soFarBytes) {
        final APIBaseAD baseAD = APIBaseAD.getAd(referer);
        if (null != baseAD) {
            baseAD.onDownloadResumed(apkPath, url, soFarBytes);
        }
    }

    static void notifyDownloadProgress(String apkPath, String url, String referer, int soFarBytes, int totalBytes) {
        final APIBaseAD baseAD = APIBaseAD.getAd(referer);
        if (null != baseAD) {
            // Both byte counts are logged, but only soFarBytes is forwarded to the ad.
            LogUtils.w(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + soFarBytes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalBytes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + soFarBytes);
            baseAD.onDownloadProgress(apkPath, url, soFarBytes);
        }
    }

    // The following bodies run in native code through the JNI bridge.
    public static void dispatchContextAndString(Context ctx, String s) {
        JniLib1747035603.cV(ctx, s, 2271);
    }

    public static void dispatchContextAndTwoStrings(Context ctx, String s1, String s2) {
        JniLib1747035603.cV(ctx, s1, s2, 2272);
    }

    public static void dispatchContextAndFourStrings(Context ctx, String s1, String s2, String s3, String s4) {
        JniLib1747035603.cV(ctx, s1, s2, s3, s4, 2273);
    }

    private static void handleContextAndString(Context ctx, String s) {
        JniLib1747035603.cV(ctx, s, 2274);
    }

    private void dispatchFourStrings(String s1, String s2, String s3, String s4) {
        JniLib1747035603.cV(this, s1, s2, s3, s4, 2280);
    }

    /**
     * Runs after an install. It finds the saved DownloadItem by apkPath, tells its ad, deletes the
     * APK, removes the row and cancels the item's download notification.
     */
    class HandleApkInstalledTask extends AsyncTask<String, Void, Void> {

        private HandleApkInstalledTask() {
        }

        @Override
        protected Void doInBackground(String... strings) {
            final List<DownloadItem> downloadItems = DownloadDao.getInstance().queryByApkPath(strings[0]);
            // No row means nothing was saved for that path, so nothing is cleaned up.
            if (downloadItems.size() == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // If several rows match, only the first is processed.
                DownloadItem downloadItem = downloadItems.get(0);
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadItem);
                // The ad is found by the referer saved with the item, not by the incoming intent.
                final APIBaseAD baseAD = APIBaseAD.getAd(downloadItem.referer);
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + baseAD
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadItem.referer);
                if (null != baseAD) {
                    baseAD.onApkInstalled(downloadItem.adId, downloadItem.referer, downloadItem.packageName, downloadItem.sourcePath);
                }
                //删除apk文件
                File file = new File(downloadItem.filePath);
                // file.delete() runs inside the log message, so the file is removed whether or not
                // logging prints, and its result is only logged.
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + file.delete());

                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Removing the row means a second install action for the same path finds nothing.
                DownloadDao.getInstance().delete(downloadItem);
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + DownloadDao.getInstance().count());
                // Integer.parseInt throws NumberFormatException on non-numeric text. The start
                // listener stores String.valueOf of the task id, which parses back to the id used
                // to post the notification.
                notificationManager.cancel(Integer.parseInt(downloadItem.notificationId));
            }
            return null;
        }
    }

    /**
     * Writes a DownloadItem to DownloadDao's table off the main thread. The start listener submits
     * one at completion.
     */
    class SaveDownloadItemTask extends AsyncTask<DownloadItem, Void, Void> {

        @Override
        protected Void doInBackground(DownloadItem... downloadItems) {
            if (null != downloadItems && downloadItems.length > 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadItems[0]);
            }
            // Only the first item is written, with filePath, packageName, notificationId, title,
            // adId and referer in that order.
            DBUtils.doInsert(APCore.getContext(), DownloadDao.getInstance(), DownloadDao.TABLE_NAME, DBUtils.buildContentValues(new String[]{},
                    new String[]{downloadItems[0].filePath, downloadItems[0].packageName, downloadItems[0].notificationId,
                            downloadItems[0].title, downloadItems[0].adId, downloadItems[0].referer}));
            return null;
        }
    }

    private static void dispatchDownloadItemFlag(String s, DownloadItem downloadItem, boolean flag) {
        // Like the dispatchers above, this and the following helpers pass their arguments plus a
        // fixed integer to the native bridge.
        JniLib1747035603.cV(s, downloadItem, flag, 2276);
    }

    private static void dispatchIntProgress(String s1, String s2, String s3, int p1, int p2) {
        JniLib1747035603.cV(s1, s2, s3, p1, p2, 2279);
    }

    private static void dispatchProgress(String s1, String s2, String s3, float progress) {
        JniLib1747035603.cV(s1, s2, s3, progress, 2278);
    }

    private static void dispatchThreeStrings(String s1, String s2, String s3) {
        JniLib1747035603.cV(s1, s2, s3, 2277);
    }

    private void dispatchIntAndString(int n, String s) {
        JniLib1747035603.cV(this, n, s, 2270);
    }

    private void dispatchString(String s) {
        JniLib1747035603.cV(this, s, 2275);
    }
}
