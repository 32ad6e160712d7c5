/*
 * Publishes the loaded week when the result has data, casting that data to ViewTelreToWeek, and
 * logs the load either way.
 */
package app.telreTo.compose

import analytics.LoadVeganChallengeCoroutine
import app.dialog.DataResult
import com.oblevia.govegan.data.model.ViewTelreToWeek

internal suspend fun TelreToWeekCoroutine(
    api: DataResult<*>,
    vm: TelreToViewModel
) {
    api.data?.let { week ->
        vm.weekLiveData.value = week as ViewTelreToWeek
    }
    vm.analyticsUseCase.logTelreToLoad()
}
