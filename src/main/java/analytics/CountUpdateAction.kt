/*
 * Logs a weekly task count by running a WeekTaskStateLogger on the event session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.WeekTaskStateLogger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * A null count is passed to the logger unchanged.
 */
class CountUpdateAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val count: Int?,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // withContext returns only after the logger finishes, so invoke completes after
            // logging.
            withContext(dispatcher) {
                (WeekTaskStateLogger(this@with, count, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
