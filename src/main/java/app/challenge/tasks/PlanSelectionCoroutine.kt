package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengePlanEnum
import app.dialog.DataResult
import app.coroutines.PlanSuspendCalls

suspend fun VeganChallengeViewModel.planSelectionCoroutine(plan: ChallengePlanEnum?) {
    val res = userUseCase.hasTwelveWeeksPlan()
    // status ordinal 0 carries the flag; 3 and every other status are signalled separately
    when (res.apiResult.ordinal) {
        0 -> userFlag = res.data as Boolean?
        3 -> planLiveData.value = Unit
        else -> {
            errorLiveData.value = Unit
        }
    }
    // Progress is set whatever the result, even after an error.
    progressLiveData.value = true
    // Only the twelve-week plan starts the challenge; null or any other plan just signals the
    // toast, and so does a user without the plan (userFlag not true).
    if (plan == ChallengePlanEnum.TWELVE_WEEKS && userFlag == true)
        initChallenge()
    else {
        toastLiveData.value = Unit
    }
}
