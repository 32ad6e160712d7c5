package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ViewChallengeWeek
import analytics.AnalyticsUseCaseImpl
import analytics.PlanUpdater
import app.dialog.DataResult
import app.coroutines.PlanSuspendCalls

suspend fun VeganChallengeViewModel.weekLoadCoroutine(res: DataResult<*>) {
    // postValue allows calling off the main thread; the week is published before analytics runs.
    weekLiveData.postValue(res.data as ViewChallengeWeek?)
    val analytics = analyticsUseCase as AnalyticsUseCaseImpl
    // Always reports TWELVE_WEEKS, regardless of the selected plan.
    PlanSuspendCalls.runSuspending(analytics.dispatcher, PlanUpdater(analytics, ChallengePlanEnum.TWELVE_WEEKS, null))
}
