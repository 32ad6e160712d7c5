/*
 * Runs the account call on the repository context, records its outcome by status, then starts the
 * challenge or shows a toast depending on the plan.
 */
package app.challenge.tasks

import com.oblevia.govegan.data.model.ChallengePlanEnum
import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.deleteAccountCoroutine
import app.dialog.DataResult
import kotlinx.coroutines.withContext

suspend fun VeganChallengeViewModel.planSelectionCoroutine(plan: ChallengePlanEnum?) {
    // Throws ClassCastException unless userUseCase implements AuthRepositoryProvider.
    val repo = userUseCase as AuthRepositoryProvider
    val res = withContext(repo.repository) { repo.deleteAccountCoroutine() } as DataResult<*>
    // status ordinal 0 carries the flag; 3 and every other status are signalled separately
    when (res.apiResult.ordinal) {
        0 -> userFlag = res.data as Boolean?
        3 -> planLiveData.value = Unit
        else -> {
            errorLiveData.value = Unit
        }
    }
    // Set whatever status the call returned.
    progressLiveData.value = true
    // Only TWELVE_WEEKS starts the challenge; any other plan, null included, shows the toast.
    if (plan == ChallengePlanEnum.TWELVE_WEEKS)
        initChallenge()
    else {
        toastLiveData.value = Unit
    }
}
