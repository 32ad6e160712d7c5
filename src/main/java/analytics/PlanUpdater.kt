/*
 * Passes the chosen challenge plan to the data source's updatePlan, running it on the source's
 * dispatcher and awaiting it.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.updatePlan(plan: ChallengePlanEnum) {
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updatePlan(plan) }
}
