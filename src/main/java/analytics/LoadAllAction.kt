/*
 * Runs a PremiumPurchaseNotificationEvent on the event session's dispatcher and suspends invoke
 * until it completes.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.PremiumPurchaseNotificationEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LoadAllAction(
    private val viewModel: AnalyticsUseCaseImpl,
) {
    /**
     * No value is captured in the constructor, so the event gets only the session and null.
     */
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (PremiumPurchaseNotificationEvent(this@with, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
