/*
 * Reports whether the signed-in user has access to the twelve-week plan. Owning the plan itself or
 * holding any premium variant grants that access.
 */
package app.subscription2

import app.dialog.ApiResult
import app.dialog.DataResult
import app.tasks.awaitSuspend
import com.oblevia.govegan.data.model.User

suspend fun twelveWeeksPlanCheck(authRepository: AuthRepository): DataResult<Boolean> {
    val auth = authRepository.auth
    val user = auth.currentUser ?: return DataResult(ApiResult.SIGNED_OUT, false)
    val uid = user.uid
    val dataRef = authRepository.database
        .getReference("users")
        .child(uid)
    val dataSnapshot = dataRef.get().awaitSuspend()
    val userData = dataSnapshot?.getValue(User::class.java)
        ?: return DataResult(ApiResult.SUCCESS, false)
    // For example, premiumCoupon = true with hasTwelveWeeksPlan = false still yields SUCCESS with
    // true. A missing record gives SUCCESS with false.
    return DataResult(ApiResult.SUCCESS,
        userData.hasTwelveWeeksPlan || userData.premium || userData.premiumCoupon || userData.premiumWithAds)
}
