/*
 * Logs a VeganChallengeCreatedEvent carrying the given ChallengePlanEnum, run on the analytics
 * session's dispatcher; the plan is only read into the event.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.VeganChallengeCreatedEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum

internal suspend inline fun removeChallengePlanJob(
    repository: AnalyticsUseCaseImpl,
    plan: ChallengePlanEnum,
) {
    val analyticsRepository = repository.analyticsRepository
    // ClassCastException results if the repository or session is of another type.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, VeganChallengeCreatedEvent(lifecycle, plan, null)
    )
}
