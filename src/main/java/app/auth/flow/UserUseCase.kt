package app.auth.flow

import app.dialog.DataResult
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The signed-in user: account state, subscription state and credentials (Firebase Auth and the
 * user's node in the Realtime Database).
 */
interface UserUseCase {
    val dispatcher: CoroutineDispatcher

    suspend fun isLoggedIn(): Boolean

    suspend fun isSubscribed(): Boolean

    /** The user's diet-plan status; data is the ready flag. */
    suspend fun getUserStatus(): DataResult<Boolean>

    /** Whether the user's data must be reloaded; data is the flag. */
    suspend fun fetchRefreshRequired(): DataResult<Boolean>

    /** Reloads the signed-in user; data tells whether that succeeded. */
    suspend fun updateUser(): DataResult<Boolean>

    suspend fun checkLogin(email: String, password: String): Boolean

    suspend fun checkEmailExists(email: String): Boolean

    /**
     * Whether the signed-in user has the 12-week challenge plan (or premium): data is the flag, as
     * app/subscription2/TwelveWeeksPlanCheck.kt reads it from users/<uid>; SIGNED_OUT without a user.
     */
    suspend fun hasTwelveWeeksPlan(): DataResult<Boolean>

    /** Creates the account for these credentials and reports the outcome to [callback]. */
    suspend fun updateCredential(email: String, password: String, callback: (DataResult<*>) -> Unit)
}
