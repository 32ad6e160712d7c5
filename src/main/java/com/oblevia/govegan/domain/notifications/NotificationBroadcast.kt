/*
 * Shows locally scheduled reminders when a broadcast arrives. onReceive maps the BROADCAST_ACTION
 * extra to a title, a message and redirect extras. It then builds a notification for channel
 * IN_APP_CHANNEL_ID, registers a channel on Android 8+, and attaches a pending intent that opens
 * HomeActivity with those extras. Unknown or missing actions produce no notification. Every
 * reminder shares notification id 12345, so a newer one replaces the previous one.
 */
package com.oblevia.govegan.domain.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import app.notifications.NotificationPayload
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.home.HomeActivity
import com.google.android.gms.common.a_2
import ui.state.NotificationChannels

/**
 * Receives scheduled broadcasts and shows the matching local notification.
 */
class NotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Null when the extra is absent, which then falls through to the else branch and shows
        // nothing.
        val notificationInfo = intent.getStringExtra("BROADCAST_ACTION")
        // Each known action supplies two string resources plus one redirect key and value for the
        // home intent. For example, FIRST_WEEK_RECIPE yields
        // REDIRECT_RECIPE=homemade_coconut_milk.
        val notification = when (notificationInfo) {
            "FIFTH_DAY_NOTIFICATION" -> {
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_fifth_day_notification_title),
                    message = context.getString(R.string.retrieve_user_fifth_day_notification_message),
                    extras = hashMapOf("REDIRECT_VEGAN_DIET_PURCHASE" to "")
                )
            }

            "THIRD_DAY_NOTIFICATION" -> {
                // Here REDIRECT_VEGAN_CHALLENGE_PURCHASE carries the value TWELVE_WEEKS, whereas
                // the push path sends an empty string for the same key.
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_third_day_notification_title),
                    message = context.getString(R.string.retrieve_user_third_day_notification_message),
                    extras = hashMapOf("REDIRECT_VEGAN_CHALLENGE_PURCHASE" to "TWELVE_WEEKS")
                )
            }

            "TENTH_DAY_NOTIFICATION" -> {
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_tenth_day_notification_title),
                    message = context.getString(R.string.retrieve_user_tenth_day_notification_message),
                    extras = hashMapOf("REDIRECT_PREMIUM_PURCHASE" to "")
                )
            }

            "FIRST_DAY_RECIPE" -> {
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_first_day_notification_title),
                    message = context.getString(R.string.retrieve_user_first_day_notification_message),
                    extras = hashMapOf("REDIRECT_RECIPE" to "banana_cookies")
                )
            }

            "FIRST_WEEK_RECIPE" -> {
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_week_notification_title),
                    message = context.getString(R.string.retrieve_user_week_notification_message),
                    extras = hashMapOf("REDIRECT_RECIPE" to "homemade_coconut_milk")
                )
            }

            "FIRST_MONTH_RECIPE" -> {
                NotificationPayload(
                    title = context.getString(R.string.retrieve_user_month_notification_title),
                    message = context.getString(R.string.retrieve_user_month_notification_message),
                    extras = hashMapOf("REDIRECT_RECIPE" to "homemade_granola")
                )
            }

            "TWELVE_WEEKS_LAST_DAY" -> {
                // The three TWELVE_WEEKS actions differ only in their texts; all three redirect to
                // the same challenge with value TWELVE_WEEKS.
                NotificationPayload(
                    title = context.getString(R.string.twelve_weeks_challenge_last_day_notification_title),
                    message = context.getString(R.string.twelve_weeks_challenge_last_day_notification_message),
                    extras = hashMapOf("REDIRECT_VEGAN_CHALLENGE" to "TWELVE_WEEKS")
                )
            }

            "TWELVE_WEEKS_CHALLENGE_DAILY_REMINDER" -> {
                NotificationPayload(
                    title = context.getString(R.string.twelve_weeks_challenge_daily_reminder_notification_title),
                    message = context.getString(R.string.twelve_weeks_challenge_daily_reminder_notification_message),
                    extras = hashMapOf("REDIRECT_VEGAN_CHALLENGE" to "TWELVE_WEEKS")
                )
            }

            "TWELVE_WEEKS_CHALLENGE_WEEKLY_REMINDER" -> {
                NotificationPayload(
                    title = context.getString(R.string.twelve_weeks_challenge_weekly_reminder_notification_title),
                    message = context.getString(R.string.twelve_weeks_challenge_weekly_reminder_notification_message),
                    extras = hashMapOf("REDIRECT_VEGAN_CHALLENGE" to "TWELVE_WEEKS")
                )
            }

            else -> null
        }

        if (notification != null) {
            // On API 26 and above, the notification is shown only if a channel with this id exists
            // when notify is called.
            val notificationBuilder = NotificationCompat.Builder(context, "IN_APP_CHANNEL_ID")
            // If anything in this block throws, the large icon falls back to a bitmap decoded from
            // the launcher mipmap.
            try {
                notificationBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
                notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(context.resources,
                        R.drawable.ic_launcher_foreground)
                )
            } catch (e: Exception) {
                notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(context.resources,
                        R.mipmap.ic_launcher)
                )
            }

            notificationBuilder.setContentTitle(notification.title)
            notificationBuilder.setContentText(notification.message)
            notificationBuilder.setOngoing(false)
            // Black accent color, which setColorized below asks the system to use as the
            // notification's background.
            notificationBuilder.setColor(
                ResourcesCompat.getColor(
                    context.resources,
                    android.R.color.black, null
                )
            )
            notificationBuilder.setColorized(true)
            notificationBuilder.setAutoCancel(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.prepare()
                val channelBrazil: NotificationChannel = a_2.c()

                // Register the channel with the system.
                try {
                    // An IllegalArgumentException here is printed and swallowed, so the
                    // notification is still built and posted.
                    notificationManager.createNotificationChannel(channelBrazil)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }

            // Every payload entry is copied as a string extra, so FIRST_DAY_RECIPE delivers
            // REDIRECT_RECIPE=banana_cookies. Unlike the push path, no CLEAR_TOP flag is added.
            val intent = Intent(context, HomeActivity::class.java).apply {
                for ((key, value) in notification.extras) {
                    putExtra(key, value)
                }
            }

            // FLAG_IMMUTABLE is required for apps targeting Android 12 and above,
            // FLAG_ONE_SHOT allows a single use and FLAG_UPDATE_CURRENT gives it these extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Request code 0 with the same HomeActivity component means later reminders reuse one
            // pending intent. FLAG_UPDATE_CURRENT overwrites its extras with the newest payload.
            notificationBuilder.setContentIntent(pendingIntent)
            // Fixed id 12345, so only the latest reminder stays visible; any earlier one still
            // shown is replaced.
            notificationManager.notify(12345, notificationBuilder.build())
        }
    }
}
