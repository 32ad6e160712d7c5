/*
 * A dispatcher plus one suspend call that schedules the challenge's reminders.
 */
package app.notifications

import kotlinx.coroutines.CoroutineDispatcher

/** Local reminders. */
interface NotificationsUseCase {
    val dispatcher: CoroutineDispatcher

    suspend fun scheduleChallengeNotifications()
}
