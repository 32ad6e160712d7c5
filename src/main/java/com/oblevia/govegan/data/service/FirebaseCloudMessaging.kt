/*
 * Turns incoming push messages into system notifications that open the home screen. handleIntent
 * reads the title, body and channel id from the message extras, and drops any message whose
 * channel id differs from the one chosen by the device locale. It then checks optional data keys
 * in a fixed order and takes the first one present. Each route builds a home intent carrying a
 * redirect extra and hands it to generateNotification. That method wraps the intent in a pending
 * intent, creates the channel on Android 8+, and posts the notification.
 */
package com.oblevia.govegan.data.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.oblevia.govegan.R
import com.oblevia.govegan.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.Locale
import ui.state.NotificationChannels

/**
 * [FirebaseMessagingService] that turns incoming push messages into notifications.
 */
class FirebaseCloudMessaging : FirebaseMessagingService() {

    /**
     * Posts under fixed notification id 0, so a newer message replaces one still on screen rather
     * than stacking beside it.
     */
    private fun generateNotification(intent: Intent, title: String?, message: String?) {
        val channelId = getChannelId()

        // FLAG_IMMUTABLE is required for apps targeting Android 12 and above. FLAG_ONE_SHOT lets
        // the tap fire the intent only once; FLAG_UPDATE_CURRENT gives it this message's extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(applicationContext, channelId)
        builder.setSmallIcon(R.mipmap.ic_launcher_foreground)
        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(message)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. prepare is called before createChannel builds the
        // channel for the locale-based id, and the same id is passed to the builder above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            notificationManager.createNotificationChannel(
                NotificationChannels.createChannel(channelId)
            )
        }

        notificationManager.notify(0 /* ID of notification */, builder.build())
    }

    private fun generateRecipeDetailsNotification(title: String?, message: String?, recipeId: String) {
        // CLEAR_TOP removes any activities stacked above an existing HomeActivity before this
        // intent is delivered.
        val executeIntent: Intent = HomeActivity.createHomeIntent(this).apply {
            putExtra("REDIRECT_RECIPE", recipeId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    private fun generateTelreToPurchaseNotification(title: String?, message: String?) {
        val executeIntent: Intent = HomeActivity.createHomeIntent(this).apply {
            // The extra's value is empty; only the presence of the key marks this redirect.
            putExtra("REDIRECT_VEGAN_DIET_PURCHASE", "")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    private fun generateVeganChallengePurchaseNotification(title: String?, message: String?) {
        val executeIntent: Intent = HomeActivity.createHomeIntent(this).apply {
            putExtra("REDIRECT_VEGAN_CHALLENGE_PURCHASE", "")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    private fun generateUrlNotification(title: String?, message: String?, url: String) {
        val executeIntent: Intent = HomeActivity.createHomeIntent(this).apply {
            putExtra("REDIRECT_URL", url)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    private fun generateFilterRecipesNotification(title: String?, message: String?, filter: String) {
        val executeIntent: Intent = HomeActivity.createHomeIntent(this).apply {
            putExtra("REDIRECT_RECIPES_SEARCH", filter)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    private fun generateDefaultNotification(title: String?, message: String?) {
        val executeIntent: Intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        generateNotification(executeIntent, title, message)
    }

    /**
     * Maps the default locale string to a channel id. Exactly "pt_BR" gives "brazil"; any other
     * value, such as "pt_PT" or "en_US", gives "us".
     */
    private fun getChannelId(): String {
        return when (Locale.getDefault().toString()) {
            "pt_BR" -> "brazil"
            else -> "us"
        }
    }

    /**
     * Does not call super, so each message goes only through the routing below. A null intent, or
     * one without extras, is ignored.
     */
    override fun handleIntent(intent: Intent?) {
        val builder = intent?.extras ?: return

        val title = builder.getString("gcm.notification.title")
        val message = builder.getString("gcm.notification.body")
        val channelId = builder.getString("gcm.notification.android_channel_id")

        // A message with no channel id (null) never equals the locale id, so it is dropped. For
        // example, a "brazil" message on an en_US device shows nothing.
        if (channelId != getChannelId()) {
            return
        }

        // Keys are checked in this order and only the first present one is used. A message
        // carrying both recipe_id and redirect_url opens the recipe.
        builder.getString("recipe_id")?.let {
            generateRecipeDetailsNotification(
                title = title,
                message = message,
                recipeId = it
            )
            return
        }

        // Only the presence of this key matters; its value is ignored.
        builder.getString("vegan_diet_purchase")?.let {
            generateTelreToPurchaseNotification(
                title = title,
                message = message
            )
            return
        }

        builder.getString("vegan_challenge_purchase")?.let {
            generateVeganChallengePurchaseNotification(
                title = title,
                message = message
            )
            return
        }

        builder.getString("filter_recipes")?.let {
            generateFilterRecipesNotification(
                title = title,
                message = message,
                filter = it
            )
            return
        }

        builder.getString("redirect_url")?.let {
            generateUrlNotification(
                title = title,
                message = message,
                url = it
            )
            return
        }

        // Reached when none of the routing keys is present. This intent targets HomeActivity
        // directly and carries no redirect extra.
        generateDefaultNotification(
            title = title,
            message = message
        )
    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        // Only defers to the base class; the new token is neither stored nor sent anywhere here.
        super.onNewToken(token)
    }
}
