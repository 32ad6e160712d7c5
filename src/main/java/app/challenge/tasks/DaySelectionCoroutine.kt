/*
 * Marks one day of the current week as selected, publishes a copied week, and logs the change.
 */
package app.challenge.tasks

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblevia.govegan.data.model.ChallengeDay
import analytics.AnalyticsUseCaseImpl
import analytics.logChallengeDayChanged
import app.coroutines.PlanSuspendCalls

suspend fun VeganChallengeViewModel.daySelectionCoroutine(day: ChallengeDay) {
    // With no week loaded the call returns early, so nothing is published or logged.
    val w = weekLiveData.value ?: return
    val updated = SnapshotStateList<ChallengeDay>()
    for (d in w.weekDays) {
        // Days are changed in place; for keys A, B, C and chosen B, only B stays selected.
        d.isSelected = d.key == day.key
        updated.add(d)
    }
    this@daySelectionCoroutine.weekLiveData.value = w.copy(weekDays = updated)
    val selected = this@daySelectionCoroutine.selectedPlan
    // Null when no day's key matched the chosen one.
    val dayBoolean = updated.firstOrNull { it.isSelected }
    analyticsUseCase.logChallengeDayChanged(dayBoolean, selected)
}
