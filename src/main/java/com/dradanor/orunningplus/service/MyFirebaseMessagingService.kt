/*
 * Firebase Cloud Messaging receiver that logs each incoming message's data map and shows a
 * status-bar notification when the message carries a notification payload. It registers a
 * high-importance channel with lights and vibration, builds a tap action that opens MainActivity,
 * and posts the payload's title and body under a fixed id. Data-only messages are logged but show
 * nothing.
 */
package com.dradanor.orunningplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.log.AppHelper.logDebug
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dradanor.orunningplus.R.string as AppResources
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * 收到远程消息时记录数据，带通知内容时在系统栏显示通知
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Log data to Log Cat
        logDebug("收到远程消息：${message.data}")
        //显示通知在系统栏
        val remoteNotification = message.notification
        if (remoteNotification != null) {
            logDebug("Message Notification Body: " + remoteNotification.body)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Every post uses this one id, so a new message replaces the earlier notification
            // instead of adding a second one.
            val id_statu_big: Int = 10102
            val channelId = "com.dradanor.orunningplus"
            val notificationName = OSportApplication.getContext().resources.getString(AppResources.app_name)
            val notificationChannel = NotificationChannel(channelId, notificationName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // This runs on every message; registering a channel id that already exists does not
            // create a second channel.
            notificationManager.createNotificationChannel(notificationChannel)
            //定义用户点击通知后的动作
            val intent = Intent(OSportApplication.getContext(), MainActivity::class.java)
            // From API 31, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
            // there; older versions use FLAG_ONE_SHOT, which lets the intent be sent only once.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT)
            }
            // The builder uses the same channel id registered above, so the notification takes
            // that channel's importance, lights and vibration.
            val builder = NotificationCompat.Builder(this, channelId) //标题
                .setContentTitle(remoteNotification.title) //摘要内容
                .setContentText(remoteNotification.body) //通知时间
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(DrawableIds.start_img_icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
            val notification = builder.build()
            notificationManager.notify(id_statu_big, notification)
        }
    }
}
