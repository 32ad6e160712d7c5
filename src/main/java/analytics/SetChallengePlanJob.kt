/*
 * Logs a VeganChallengeAccessEvent with both the ChallengePlanEnum and the enabled flag, run on
 * the dispatcher of the session inside the analytics repository.
 */
package analytics

import app.analytics.AnalyticsSession
import app.analytics.VeganChallengeAccessEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.ChallengePlanEnum

internal suspend inline fun setChallengePlanJob(
    repository: AnalyticsUseCaseImpl,
    plan: ChallengePlanEnum,
    enabled: Boolean,
) {
    val analyticsRepository = repository.analyticsRepository
    // Throws ClassCastException unless the repository and session match these casts.
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, VeganChallengeAccessEvent(lifecycle, plan, enabled, null)
    )
}
