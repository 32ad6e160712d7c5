/*
 * Passes the query string to a BlogOpenLogger and runs it on the event session's dispatcher,
 * suspending the caller until it completes.
 */
package analytics

import data.AnalyticsRepositoryImpl
import app.analytics.BlogOpenLogger
import events.EventRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class SearchAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val query: String,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // The logger is invoked as a suspend function with the withContext scope as receiver.
            withContext(dispatcher) {
                (BlogOpenLogger(this@with, query, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
