/*
 * Passes the enabled flag to the data source, suspending on its dispatcher until the call returns.
 */
package analytics

import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.setChallengeFlag(enabled: Boolean) {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.setChallengeFlag(enabled) }
}
