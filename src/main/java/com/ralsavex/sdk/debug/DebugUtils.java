/*
 * Posts a persistent debug notification that opens APCoreDebugActivity, and exposes a receiver
 * registration hook carried out through JniLib1747035603. showDebugNotification creates a silent
 * channel, builds the title and text with a package summary, attaches a PendingIntent, and posts
 * the notification under a fixed ID.
 */
package com.ralsavex.sdk.debug;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.ralsavex.sdk.core.APCore;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.PackageInfoUtils;
import com.ralsavex.sdk.debug.activity.APCoreDebugActivity;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class DebugUtils {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NOTIFICATION_CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NOTIFICATION_CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEBUG_NOTIFICATION_ID = 72938;

    public DebugUtils() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3770;
        JniLib1747035603.cV(args);
    }

    public static void showDebugNotification() {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        LogUtils.i(TAG, msg);

        NotificationManager manger = (NotificationManager) APCore.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Creating a channel with an existing ID keeps the settings already stored, so repeated
        // calls are harmless.
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        // Sound and vibration are cleared so that the ongoing notification appears silently.
        channel.setSound(null, null);
        channel.setVibrationPattern(null);
        manger.createNotificationChannel(channel);

        Notification.Builder builder = new Notification.Builder(APCore.getContext(), NOTIFICATION_CHANNEL_ID);
        builder.setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + PackageInfoUtils.getPackageSummary(APCore.getContext(), APCore.getContext().getPackageName()))
                .setSmallIcon(android.R.drawable.ic_menu_info_details);
        // Because it is ongoing and not auto-cancelled, the notification stays until it is
        // replaced or cancelled by ID.
        builder.setOngoing(true);
        builder.setAutoCancel(false);


        Intent intent = new Intent(APCore.getContext(), APCoreDebugActivity.class);
        // NEW_TASK is needed because the activity is launched from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification ID doubles as the request code. FLAG_UPDATE_CURRENT makes repeated
        // calls reuse and refresh the same PendingIntent.
        builder.setContentIntent(PendingIntent.getActivity(APCore.getContext(), DEBUG_NOTIFICATION_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        // Reusing the fixed ID replaces any earlier debug notification instead of adding another.
        manger.notify(DEBUG_NOTIFICATION_ID, builder.build());
    }

    public static void registerCoreDebugReceiver() {
        JniLib1747035603.cV(3771);
    }
}
