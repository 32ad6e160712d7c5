/*
 * Reads a remote-config flag through the preferences' data source and, if it is true, schedules
 * six reminder notifications at fixed offsets from now, then runs a remote-config sync. Both
 * remote-config calls run through PlanSuspendCalls.runWithContext on the provider's dispatcher.
 * The casts require preferences to be a SharedPreferencesRepository whose data source is a
 * RemoteConfigProvider.
 */
package app.notifications

import app.prefs.store.SharedPreferencesRepository
import concurrency.PlanSuspendCalls
import remoteconfig.RemoteConfigFetchLambda
import remoteconfig.RemoteConfigProvider
import remoteconfig.RemoteConfigSyncLambda
import java.util.Date

class ScheduleRecipeNotificationsLambda(
    private val scheduler: NotificationsRepository,
) {
    suspend fun run() {
        val dataSource =
            (scheduler.preferences as SharedPreferencesRepository).dataSource as RemoteConfigProvider
        val firstReminderEnabled = PlanSuspendCalls.runWithContext(
            dataSource.dispatcher,
            RemoteConfigFetchLambda(dataSource, null),
        )
        // When the flag is false, nothing is scheduled and no sync runs; a non-Boolean result
        // makes this cast throw.
        if (firstReminderEnabled as Boolean) {
            // Each call reads the clock again, so each offset counts from a slightly later
            // instant.
            scheduler.schedule(
                id = 10032,
                time = Date().getTime() + 86400000, // 1 DAY
                message = "FIRST_DAY_RECIPE",
            )
            scheduler.schedule(
                id = 10043,
                time = Date().getTime() + 259200000, // 3 DAY
                message = "THIRD_DAY_NOTIFICATION",
            )
            scheduler.schedule(
                id = 10044,
                time = Date().getTime() + 432000000, // 5 DAY
                message = "FIFTH_DAY_NOTIFICATION",
            )
            scheduler.schedule(
                id = 10045,
                time = Date().getTime() + 864000000, // 10 DAY
                message = "TENTH_DAY_NOTIFICATION",
            )
            scheduler.schedule(
                id = 10054,
                time = Date().getTime() + 604800000, // 1 WEEK
                message = "FIRST_WEEK_RECIPE",
            )
            // 30 days is 2,592,000,000 ms, which is beyond Int range, so this literal is a Long.
            scheduler.schedule(
                id = 10065,
                time = Date().getTime() + 2592000000, // 1 MONTHS
                message = "FIRST_MONTH_RECIPE",
            )
            val ds =
                (scheduler.preferences as SharedPreferencesRepository).dataSource as RemoteConfigProvider
            PlanSuspendCalls.runWithContext(
                ds.dispatcher,
                RemoteConfigSyncLambda(ds, false, null),
            )
        }
    }
}
