/*
 * Logs a challenge purchase notification by passing the URL to a
 * VeganChallengePurchaseNotificationEvent that runs on the event session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.VeganChallengePurchaseNotificationEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class ResolveUrlAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val url: String,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // Any exception thrown by the event propagates out of withContext to the caller of
            // invoke.
            withContext(dispatcher) {
                (VeganChallengePurchaseNotificationEvent(this@with, url, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
