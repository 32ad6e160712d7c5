/*
 * Suspend action that passes the stored task to the view model's toggleWeekTask.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.WeekChallengeTask

class WeekTaskCheckedLambda(private val viewModel: ChallengeViewModel, private val task: WeekChallengeTask) {
    suspend fun invoke() {
        viewModel.toggleWeekTask(task)
    }
}
