/*
 * Reports whether the signed-in user has the ad-supported twelve-week plan. Either
 * hasTwelveWeeksPlanWithAds or premiumWithAds grants it.
 */
package app.subscription2

import app.dialog.ApiResult
import app.dialog.DataResult
import app.tasks.awaitSuspend
import com.oblevia.govegan.data.model.User

suspend fun twelveWeeksPlanWithAdsCheck(authRepository: AuthRepository): DataResult<Boolean> {
    val auth = authRepository.auth
    val user = auth.currentUser ?: return DataResult(ApiResult.SIGNED_OUT, false)
    val uid = user.uid
    val dataRef = authRepository.database
        .getReference("users")
        .child(uid)
    val dataSnapshot = dataRef.get().awaitSuspend()
    val userData = dataSnapshot?.getValue(User::class.java)
    return if (userData != null) {
        // Full premium and coupons are not checked here: a user with only premium = true gets
        // SUCCESS with false.
        DataResult(ApiResult.SUCCESS, userData.hasTwelveWeeksPlanWithAds || userData.premiumWithAds)
    } else {
        DataResult(ApiResult.SUCCESS, false)
    }
}
