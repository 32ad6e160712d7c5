package ui.state

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channels (API 26+) of the push messages ("brazil", "us") and local reminders. */
object NotificationChannels {
    /** Nothing needs setting up before a channel is made; kept for the callers' order of calls. */
    @JvmStatic
    fun prepare() = Unit

    /** The channel named by its id; registering it again keeps the user's settings. */
    @JvmStatic
    fun createChannel(channelId: String) =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
}
