package app.notifications

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import app.prefs.store.PreferencesStore
import com.oblevia.govegan.domain.notifications.NotificationBroadcast
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Local reminders: each is an AlarmManager alarm that broadcasts its message as BROADCAST_ACTION to
 * NotificationBroadcast; an alarm with the id of an earlier one replaces it.
 */
class NotificationsRepository(
    val preferences: PreferencesStore,
    private val alarmManager: AlarmManager,
    private val application: Application,
) : NotificationsUseCase {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Shows the [message] reminder at [time] (ms since the epoch), then every [interval] ms if it is above 0. */
    fun schedule(id: Int, time: Long, message: String, interval: Long = 0) {
        val intent = Intent(application, NotificationBroadcast::class.java).putExtra("BROADCAST_ACTION", message)
        val pendingIntent = PendingIntent.getBroadcast(
            application, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        if (interval > 0) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, interval, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    /** The 12-week challenge's reminders from now: daily, weekly, and its last (84th) day. */
    override suspend fun scheduleChallengeNotifications() {
        val now = Date().time
        schedule(10101, now + DAY, "TWELVE_WEEKS_CHALLENGE_DAILY_REMINDER", DAY)
        schedule(10107, now + 7 * DAY, "TWELVE_WEEKS_CHALLENGE_WEEKLY_REMINDER", 7 * DAY)
        schedule(10183, now + 83 * DAY, "TWELVE_WEEKS_LAST_DAY")
    }

    private companion object {
        const val DAY = 86400000L
    }
}
