/*
 * Builds a ChallengeWeekLoader for the stored week and hands it, with the activity and week, to
 * the view model's showAdThenRun.
 */
package app.challenge.tasks

import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

class WeekChangedLambda(private val viewModel: ChallengeViewModel, private val activity: VeganChallengeActivity, private val weekNumber: Int) {
    suspend fun invoke() {
        val integer = weekNumber
        val loader = ChallengeWeekLoader(viewModel, activity, integer)
        viewModel.showAdThenRun(activity, integer, loader)
    }
}
