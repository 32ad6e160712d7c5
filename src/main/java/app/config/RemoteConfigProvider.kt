package app.config

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The stored count of the user's interactions (the app's shared preferences, n6.PreferencesSourceImpl),
 * which app.profile.coroutines.FetchProfileCoroutine / SaveProfileCoroutine read and count up on
 * [dispatcher] for InteractionsUseCaseImpl.
 */
interface RemoteConfigProvider {
    val dispatcher: CoroutineDispatcher

    /** The number of interactions counted so far. */
    fun loadRemoteConfig(): Int

    /** Counts one more interaction. */
    fun saveRemoteConfig()

    /** Whether the first-run reminders are still to be scheduled (true until saved false). */
    fun loadScheduleReminders(): Boolean

    fun saveScheduleReminders(scheduleReminders: Boolean)
}
