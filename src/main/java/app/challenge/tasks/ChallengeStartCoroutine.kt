/*
 * Raises the progress flag, then hands showAdThenRun a block that submits the given progress.
 */
package app.challenge.tasks

import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

suspend fun VeganChallengeViewModel.challengeStartCoroutine(activity: VeganChallengeActivity, progress: Int?) {
    progressLiveData.value = true
    showAdThenRun(this, activity, null) { progressUpdateCoroutine(progress) }
}
