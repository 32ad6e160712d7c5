/*
 * Triggers a challenge refresh in the data source, switched onto that source's dispatcher and
 * awaited.
 */
package analytics

import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.refreshChallenge() {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.refreshChallenge() }
}
