/*
 * Stores a challenge day for a plan via the data source on its own dispatcher, returning Unit
 * after the write so callers can tell that a write happened.
 */
package analytics

import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.ChallengePlanEnum
import kotlinx.coroutines.withContext
import repository.AnalyticsRepositoryImpl

// Does nothing and returns null when no day is given
suspend fun AnalyticsUseCaseImpl.updateChallengeDay(day: ChallengeDay?, plan: ChallengePlanEnum): Unit? {
    if (day == null) return null
    val dataSource = (analyticsRepository as AnalyticsRepositoryImpl).dataSource
    withContext(dataSource.dispatcher) { dataSource.updateChallengeDay(plan, day) }
    return Unit
}
