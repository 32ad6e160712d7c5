/*
 * Reports whether the signed-in user has answered the questionnaire, read from
 * hasAnsweredQuestionnaire on their record. Unlike the premium checks, a missing record reports
 * SIGNED_OUT rather than SUCCESS with false.
 */
package app.subscription2

import app.dialog.ApiResult
import app.dialog.DataResult
import app.tasks.awaitSuspend
import com.oblevia.govegan.data.model.User

suspend fun questionnaireCheck(authRepository: AuthRepository): DataResult<Boolean> {
    val auth = authRepository.auth
    val user = auth.currentUser ?: return DataResult(ApiResult.SIGNED_OUT, false)
    val uid = user.uid
    val dataRef = authRepository.database
        .getReference("users")
        .child(uid)
    val dataSnapshot = dataRef.get().awaitSuspend()
    val userData = dataSnapshot?.getValue(User::class.java)
        ?: return DataResult(ApiResult.SIGNED_OUT, false)
    val answered: Boolean? = userData.hasAnsweredQuestionnaire
    // Only an explicit true or false counts as SUCCESS. A record that has no stored answer gives
    // null and is reported as SIGNED_OUT, the same as having no record.
    return when (answered) {
        true -> DataResult(ApiResult.SUCCESS, true)
        false -> DataResult(ApiResult.SUCCESS, false)
        null -> DataResult(ApiResult.SIGNED_OUT, false)
    }
}
