/*
 * Resets the challenge through the data source, suspending on its dispatcher until the reset
 * returns.
 */
package analytics

import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.resetChallenge() {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.resetChallenge() }
}
