/*
 * Publishes the week carried by a result and logs the load under the twelve-week plan.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengePlanEnum
import com.oblevia.govegan.data.model.ViewChallengeWeek
import analytics.AnalyticsUseCaseImpl
import app.dialog.DataResult
import app.coroutines.PlanSuspendCalls

suspend fun VeganChallengeViewModel.weekLoadCoroutine(res: DataResult<*>) {
    // postValue may be called off the main thread; non-null data of another type throws.
    weekLiveData.postValue(res.data as ViewChallengeWeek?)
    analyticsUseCase.logChallengeLoaded(ChallengePlanEnum.TWELVE_WEEKS)
}
