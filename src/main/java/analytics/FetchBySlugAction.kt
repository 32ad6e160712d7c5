/*
 * Logs a page visit by running a PageVisitedEvent for the slug on the event session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.PageVisitedEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class FetchBySlugAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val slug: String,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // The event object is cast to a suspend CoroutineScope function and invoked with the
            // withContext scope.
            withContext(dispatcher) {
                (PageVisitedEvent(this@with, slug, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
