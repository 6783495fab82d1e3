/*
 * Receives Firebase Cloud Messaging callbacks. For each incoming message it logs the sender and
 * reports the message id from the data map to ThinkingTracker. When the message has a notification
 * payload, it also posts a system notification whose tap opens the intent supplied by AppHolder.
 * The same id travels from tracking into that intent's extra. Token refreshes go to AppHolder's
 * registered ad callback.
 */
package com.example.ad_lib.firebase

import crypto.StringDecryptor

import ad.splash.AppHolder

import analytics.ThinkingTracker
import analytics.Logger

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.example.ad_lib.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log(StringDecryptor.decrypt("", "") + remoteMessage.from)
        // Falls back to an empty string when the key is absent, so mid is never null in the steps
        // below.
        val mid = remoteMessage.data.getOrDefault(StringDecryptor.decrypt("", ""), "");
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log(StringDecryptor.decrypt("", "") + remoteMessage.data)
            // trackPushIds gets only a non-empty id, while trackSDKPushReceive runs for any
            // non-empty data map, even when mid is empty.
            if (mid.isNotEmpty()){
                ThinkingTracker.trackPushIds(listOf(mid))
            }
            ThinkingTracker.trackSDKPushReceive(mid)
        }
        // Data-only messages skip this block, so they are tracked but show no notification.
        remoteMessage.notification?.let {
            val channelId = this.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)

            // When AppHolder returns no intent, the notification is still shown but has no tap
            // action.
            val intent = AppHolder.getMessageIntent()
            if (intent != null){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(StringDecryptor.decrypt("", ""), mid)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one
                // PendingIntent, whose extras are replaced by the latest mid.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                notificationBuilder.setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(StringDecryptor.decrypt("", "")) as NotificationManager
            // Since android Oreo notification channel is needed.
            val channel = NotificationChannel(
                channelId,
                StringDecryptor.decrypt("", ""),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            // Runs on every notification message; creating a channel whose id already exists is
            // allowed by the platform.
            notificationManager.createNotificationChannel(channel)
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        Logger.log(StringDecryptor.decrypt("", "") + token)
        // Empty tokens are only logged, and the callback is skipped entirely while
        // mWCommercialAdCallBack is null.
        if (!TextUtils.isEmpty(token)) {
            AppHolder.mWCommercialAdCallBack?.onFCMTokenCallBack(true, token, null)
        }
    }


    companion object {

        private val TAG = StringDecryptor.decrypt("", "")

    }
}
