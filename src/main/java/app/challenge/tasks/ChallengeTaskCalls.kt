package app.challenge.tasks

import androidx.compose.runtime.Composer
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity
import k0.bridge

// The view model's members under the forms the challenge tasks call them by.

/** The name the week loader, the week lambdas and the task lambdas give the view model. */
typealias ChallengeViewModel = VeganChallengeViewModel

/**
 * [action] with [task], right away or after an interstitial ad (VeganChallengeViewModel.showAdThenRun),
 * in the static form the tasks call it by; a null task runs [action] with null.
 */
internal suspend fun showAdThenRun(
    viewModel: VeganChallengeViewModel,
    activity: VeganChallengeActivity,
    task: Any?,
    action: suspend (Any?) -> Unit,
) = viewModel.showAdThenRun(activity, task ?: Unit) { action(task) }

/** The week [weekNumber] loaded by [action] (a ChallengeWeekLoader), right away or after an ad. */
internal suspend fun VeganChallengeViewModel.showAdThenRun(
    activity: VeganChallengeActivity,
    weekNumber: Int,
    action: suspend (Int) -> Unit,
) = showAdThenRun(activity, weekNumber as Any) { action(it as Int) }

/** challengeStartCoroutine as a class: loads week [weekNumber] (null: the current one). */
class ChallengeStartCoroutine(
    private val viewModel: VeganChallengeViewModel,
    private val activity: VeganChallengeActivity,
    private val weekNumber: Int?,
) {
    suspend operator fun invoke() = viewModel.challengeStartCoroutine(activity, weekNumber)
}

/** The activity's content composed with the caller's composer (the activity's setContent lambda). */
fun VeganChallengeActivity.Content(composer: Composer, changed: Int) = bridge(composer) { Content() }
