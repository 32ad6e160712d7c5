/*
 * Passes an external read task to showAdThenRun, with a block that then opens it through
 * externalReadCoroutine.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ExternalReadChallengeTask
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

suspend fun VeganChallengeViewModel.externalReadTaskCoroutine(activity: VeganChallengeActivity, task: ExternalReadChallengeTask) {
    showAdThenRun(this, activity, task) { externalReadCoroutine(task) }
}
