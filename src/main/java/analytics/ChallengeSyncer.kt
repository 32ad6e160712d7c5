/*
 * Syncs the challenge through the data source, running and awaiting the call on its dispatcher.
 */
package analytics

import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.syncChallenge() {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.syncChallenge() }
}
