/*
 * Marks the challenge complete, schedules challenge notifications, then logs the twelve-week plan
 * as selected.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengePlanEnum

internal suspend fun VeganChallengeViewModel.ChallengePlanInitCoroutine() {
    completeLiveData.value = Unit
    notificationsUseCase.scheduleChallengeNotifications()
    val plan = ChallengePlanEnum.TWELVE_WEEKS
    analyticsUseCase.logChallengePlanSelected(plan)
}
