/*
 * Runs TelreToCreatedEvent on the session's dispatcher by casting it to a suspend CoroutineScope
 * function and calling it with the withContext scope, so invoke suspends until it finishes.
 */
package analytics

import app.analytics.TelreToCreatedEvent
import app.repository.AnalyticsRepositoryImpl
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LoadTelreToCoroutine(private val repository: AnalyticsUseCaseImpl) {

    suspend operator fun invoke() {
        withContext(
            (repository.analyticsRepository as AnalyticsRepositoryImpl).session.dispatcher
        ) {
            (TelreToCreatedEvent((repository.analyticsRepository as AnalyticsRepositoryImpl).session, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
