/*
 * Passes an internal read task to showAdThenRun, with a block that then opens it through
 * internalReadCoroutine.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.InternalReadChallengeTask
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

suspend fun VeganChallengeViewModel.internalReadTaskCoroutine(activity: VeganChallengeActivity, task: InternalReadChallengeTask) {
    showAdThenRun(this, activity, task) { internalReadCoroutine(task) }
}
