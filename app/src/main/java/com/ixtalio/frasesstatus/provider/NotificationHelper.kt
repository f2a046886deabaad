/*
 * Registers a notification channel under a fixed id and posts notifications to that id, each with
 * a tap action that opens MainActivity. On Android O and later the channel must exist before
 * notify or nothing is shown, so createNotificationChannel has to run first.
 */
package com.ixtalio.frasesstatus.provider

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ixtalio.frasesstatus.R
import com.ixtalio.frasesstatus.view.MainActivity

fun createNotificationChannel(context: Context) {
    // Below API 26 channels do not exist and notifications need none, so nothing is done.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name = context.getString(R.string.notification_channel_name)
        val descriptionText = context.getString(R.string.notification_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("com.ixtalio.frasesstatus.channelId", name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists only updates its name and description, so
        // calling this again does no harm.
        notificationManager.createNotificationChannel(channel)
    }
}

fun showNotification(context: Context, message: String) {
    val intent = Intent(context, MainActivity::class.java).apply {
        // NEW_TASK with CLEAR_TASK clears any existing task before MainActivity starts, so a tap
        // always opens a fresh stack.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    val pendingIntent: PendingIntent =
        PendingIntent.getActivity(context, 0, intent, 0)

    val builder = NotificationCompat.Builder(context, "com.ixtalio.frasesstatus.channelId")
        .setSmallIcon(R.drawable.ic_quote_outline)
        .setContentTitle(context.getString(R.string.notification_title))
        .setContentText(message)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Set the intent that will fire when the user taps the notification
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)

    with(NotificationManagerCompat.from(context)) {
        // notificationId is a unique int for each notification that you must define
        val notificationId = 0
        notify(notificationId, builder.build())
    }
}
