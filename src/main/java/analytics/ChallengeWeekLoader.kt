/*
 * Loads a plan's challenge week via the data source, on its dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ViewChallengeWeek
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

suspend fun AnalyticsUseCaseImpl.loadChallengeWeek(plan: ChallengePlanEnum, week: ViewChallengeWeek) {
    // Throws ClassCastException unless the repository is an AnalyticsRepositoryImpl.
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.loadChallengeWeek(plan, week) }
}
