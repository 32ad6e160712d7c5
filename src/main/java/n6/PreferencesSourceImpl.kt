/*
 * Keeps two values in one SharedPreferences store: an interaction counter that each save raises by
 * one, and a reminders flag.
 */
package n6

import android.content.SharedPreferences
import app.config.RemoteConfigProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's shared preferences ("APP_SHARED_PREFERENCES", ServiceFactory kind 4), the source of
 * app.prefs.PreferencesRepository and app.prefs.store.SharedPreferencesRepository; it keeps the
 * count of the user's interactions.
 */
class PreferencesSourceImpl(val sharedPreferences: SharedPreferences) : PreferencesSource, RemoteConfigProvider {
    /**
     * Dispatchers.IO, the dispatcher offered to callers for these disk-backed calls.
     */
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the stored interaction count, or 0 if nothing has been saved yet.
     */
    override fun loadRemoteConfig(): Int = sharedPreferences.getInt(INTERACTIONS_COUNT, 0)

    override fun saveRemoteConfig() {
        // Reads the count and then writes it back one higher, so 4 becomes 5; apply() writes to
        // disk in the background.
        sharedPreferences.edit().putInt(INTERACTIONS_COUNT, loadRemoteConfig() + 1).apply()
    }

    /**
     * Defaults to true, so reminders count as pending until false is saved.
     */
    override fun loadScheduleReminders() = sharedPreferences.getBoolean(SCHEDULE_REMINDERS, true)

    override fun saveScheduleReminders(scheduleReminders: Boolean) {
        sharedPreferences.edit().putBoolean(SCHEDULE_REMINDERS, scheduleReminders).apply()
    }

    private companion object {
        const val INTERACTIONS_COUNT = "INTERACTIONS_COUNT"
        const val SCHEDULE_REMINDERS = "SCHEDULE_REMINDERS"
    }
}
