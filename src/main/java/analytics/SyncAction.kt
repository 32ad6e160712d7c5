/*
 * Logs a TelreTo selection by passing a DataResult to a TelreToSelectedLogger that runs on the
 * event session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import app.dialog.DataResult
import events.EventRepository
import app.analytics.TelreToSelectedLogger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * The star projection lets a result of any payload type be accepted and forwarded unchanged.
 */
class SyncAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val source: DataResult<*>,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (TelreToSelectedLogger(this@with, source, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
