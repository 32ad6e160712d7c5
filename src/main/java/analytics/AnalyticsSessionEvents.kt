package analytics

import app.analytics.AnalyticsSession
import app.analytics.RetrievePasswordEvent
import app.analytics.SignInEvent
import app.analytics.SignInViewEvent
import app.analytics.SignUpEvent
import app.analytics.TelreToAccessEvent
import app.analytics.VeganChallengeLoadedEvent
import app.coroutines.PlanSuspendCalls
import com.oblevia.govegan.data.model.ChallengePlanEnum

// The events that analytics/*.kt run through (AnalyticsRepositoryImpl).dataSource, under the names
// those files call. Each runs one event body on the session's dispatcher.

// SIGN_IN_EVENT
suspend fun AnalyticsSession.loadChallenge() {
    PlanSuspendCalls.withDispatcher(dispatcher, SignInEvent(this, null))
}

// SIGN_IN_VIEW_EVENT
suspend fun AnalyticsSession.syncChallenge() {
    PlanSuspendCalls.withDispatcher(dispatcher, SignInViewEvent(this, null))
}

// SIGN_UP_EVENT
suspend fun AnalyticsSession.resetChallenge() {
    PlanSuspendCalls.withDispatcher(dispatcher, SignUpEvent(this, null))
}

// RETRIEVE_PASSWORD_EVENT
suspend fun AnalyticsSession.refreshChallenge() {
    PlanSuspendCalls.withDispatcher(dispatcher, RetrievePasswordEvent(this, null))
}

// VEGAN_DIET_ACCESS_EVENT with HAS_VEGAN_DIET
suspend fun AnalyticsSession.setChallengeFlag(hasTelreTo: Boolean) {
    PlanSuspendCalls.withDispatcher(dispatcher, TelreToAccessEvent(this, hasTelreTo, null))
}

// VEGAN_CHALLENGE_LOADED_EVENT for the plan
suspend fun AnalyticsSession.updatePlan(plan: ChallengePlanEnum) {
    PlanSuspendCalls.withDispatcher(dispatcher, VeganChallengeLoadedEvent(this, plan, null))
}
