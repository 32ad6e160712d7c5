/*
 * Logs a challenge opened from a notification by passing the code to an
 * OpenVeganChallengeFromNotificationEvent that runs on the event session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.OpenVeganChallengeFromNotificationEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class FetchByCodeAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val code: String,
) {
    suspend operator fun invoke() {
        // These casts throw a ClassCastException unless the repository is an
        // AnalyticsRepositoryImpl and its session an EventRepository.
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (OpenVeganChallengeFromNotificationEvent(this@with, code, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
