/*
 * Handles a package-install broadcast by matching the installed package against saved pending
 * installs. onReceive ignores a repeat event for the same package within two seconds and passes
 * the package name to a background task. That task reports the install to the ad created for the
 * package, deletes the downloaded APK, removes the record and cancels its notification through the
 * NotificationManager that onReceive stored.
 */
package com.ralsavex.sdk.ad.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.ralsavex.sdk.ad.api.APIBaseAD;
import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.TaskExecutor;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.ralsavex.sdk.others.g.PendingInstall;
import com.ralsavex.sdk.others.g.PendingInstallStore;

import java.io.File;
import java.util.List;

public class APKInstallReceiver extends BroadcastReceiver {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context context;
    private NotificationManager notificationManager;

    // 2秒内监听到的包名相同的两个安装事件，不进行处理
    private static long lastInstallTime = 0;
    private static String lastPackageName = null;
    private static final int DEBOUNCE_MS = 2000; // 2 seconds

    @Override
    public void onReceive(Context context, Intent intent) {
        // 获取当前安装的包名
        String packageName = intent.getData().getSchemeSpecificPart();
        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);

        this.context = context;
        APCore.setContext(context);
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查是否为重复安装事件
        long currentTime = System.currentTimeMillis();
        // The event is skipped only when it is strictly later than, and at most 2000 ms after, the
        // last accepted one. For example, a last time of 10000 and a current time of 11500 gives
        // 1500, so the event is skipped. If the clock moved backwards, the event is processed.
        if (
                (lastPackageName != null && lastPackageName.equals(packageName))
                        && lastInstallTime < currentTime
                        && currentTime - lastInstallTime <= DEBOUNCE_MS
        ) {
            LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 更新上次安装事件时间和包名
        lastInstallTime = currentTime;
        lastPackageName = packageName;

        LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 从待安装记录列表查询匹配的数据
        TaskExecutor.execute(new HandleApkInstalledTask(), new String[]{packageName});
    }

    class HandleApkInstalledTask extends AsyncTask<String, Void, Void> {
        private HandleApkInstalledTask() {}

        @Override
        protected Void doInBackground(String... strings) {
            if (PendingInstallStore.getInstance() == null) {
                return null;
            }

            // 根据包名，从待安装记录列表查询匹配的数据
            List<PendingInstall> pendingInstalls = PendingInstallStore.getInstance().queryByPackage(strings[0]);

            if (pendingInstalls.size() == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            // Only the first matching record is handled per broadcast; any others stay in the
            // store.
            PendingInstall pendingInstall = pendingInstalls.get(0);

            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingInstall);
            APIBaseAD adInstance = APIBaseAD.create(pendingInstall.packageName);
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adInstance + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingInstall.packageName);
            // When create returns null, the install goes unreported, but the file, record and
            // notification are still cleaned up.
            if (adInstance != null) {
                adInstance.onInstalled(pendingInstall.adId, pendingInstall.packageName, pendingInstall.adType, pendingInstall.extra);
            }

            // 安装完成，删除已安装的APK文件
            File file = new File(pendingInstall.apkPath);
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + file.delete());
            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 删除该条记录
            PendingInstallStore.getInstance().remove(pendingInstall);

            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + PendingInstallStore.getInstance().count());

            // 清除通知栏
            notificationManager.cancel(Integer.parseInt(pendingInstall.notificationId));
            return null;
        }
    }
}
