/*
 * Asks the data source to load the challenge, running the call on the source's dispatcher.
 */
package analytics

import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.loadChallenge() {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.loadChallenge() }
}
