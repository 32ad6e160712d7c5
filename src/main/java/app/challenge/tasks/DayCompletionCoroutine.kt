/*
 * Passes the completed day to showAdThenRun, with a block that then marks that same day as
 * selected.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.ui.veganChallenge.VeganChallengeActivity

suspend fun VeganChallengeViewModel.dayCompletionCoroutine(activity: VeganChallengeActivity, day: ChallengeDay) {
    showAdThenRun(this, activity, day) { daySelectionCoroutine(day) }
}
