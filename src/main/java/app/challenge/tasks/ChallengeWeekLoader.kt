/*
 * Suspend callback that starts the challenge for the week captured at construction in the view
 * model's scope. It then reports the current week with the selected plan to analytics.
 */
package app.challenge.tasks

import androidx.lifecycle.viewModelScope
import analytics.plan
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import kotlinx.coroutines.launch

class ChallengeWeekLoader(
    private val viewModel: ChallengeViewModel,
    private val activity: VeganChallengeActivity,
    private val weekNumber: Int
) : suspend (Int) -> Unit {
    // The emitted week is not used; the week captured at creation is.
    override suspend fun invoke(emittedWeek: Int) {
        // launch returns at once, so the analytics call below does not wait for the challenge
        // start to finish.
        viewModel.viewModelScope.launch {
            ChallengeStartCoroutine(viewModel, activity, weekNumber).invoke()
        }
        // Nothing is reported while weekLiveData holds null.
        viewModel.weekLiveData.value?.let {
            viewModel.analyticsUseCase.plan(
                viewModel.selectedPlan,it)
        }
    }
}
