package app.auth.flow

import android.util.Patterns
import app.data.RepositoryHolder
import app.dialog.ApiResult
import app.dialog.DataResult
import app.subscription2.AuthRepository
import app.subscription2.premiumAnyCheck
import app.subscription2.questionnaireCheck
import app.subscription2.twelveWeeksPlanCheck
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The user use case (Koin h7.a_2.b, also spelled user.UserUseCaseImpl) over the subscription
 * repository [holder], whose repository is the Firebase [AuthRepository]. The calls into Firebase
 * are the extension functions of this package.
 */
class AuthRepositoryProvider(
    val holder: Any,
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserUseCase {

    private val auth get() = ((holder as RepositoryHolder).repository as AuthRepository)

    /** The context the callers run the repository calls in. */
    val repository get() = dispatcher

    /** True when the e-mail is not a well-formed address. */
    fun checkEmail(email: String): Boolean = !Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun checkCurrentUser(): Boolean = auth.auth.currentUser != null

    fun isSignedIn(): Boolean = checkCurrentUser()

    fun checkLoggedIn(): DataResult<Boolean> = DataResult(ApiResult.SUCCESS, checkCurrentUser())

    override suspend fun isLoggedIn(): Boolean = checkCurrentUser()

    /** Whether the user has premium by watching ads (RecipeDetailsPremiumCheck: such a user sees an ad before the recipe). */
    suspend fun check(): DataResult<Boolean> = app.subscription2.premiumWithAdsCheck(auth)

    override suspend fun isSubscribed(): Boolean = premiumAnyCheck(auth).data == true

    override suspend fun getUserStatus(): DataResult<Boolean> = questionnaireCheck(auth)

    override suspend fun hasTwelveWeeksPlan(): DataResult<Boolean> = twelveWeeksPlanCheck(auth)

    override suspend fun fetchRefreshRequired(): DataResult<Boolean> = checkLoggedIn()

    override suspend fun updateUser(): DataResult<Boolean> =
        if (!checkCurrentUser()) DataResult(ApiResult.SIGNED_OUT, false)
        else if (auth.syncUserCoroutine()) DataResult(ApiResult.SUCCESS, true)
        else DataResult(ApiResult.ERROR, false)

    /** Signs in with these credentials; true when that worked. */
    override suspend fun checkLogin(email: String, password: String): Boolean =
        (awaitAuth { auth.signInCoroutine(email, password, it) }).apiResult == ApiResult.SUCCESS

    override suspend fun checkEmailExists(email: String): Boolean = auth.emailExists(email)

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateCredential(email: String, password: String, callback: (DataResult<*>) -> Unit) =
        updateCredentialCoroutine(email, password, callback as Function1<Any?, Any?>)

    @Suppress("UNCHECKED_CAST")
    suspend fun signInWithGoogle(idToken: String, callback: (DataResult<*>) -> Unit) =
        auth.signInWithGoogleCoroutine(idToken, callback as Function1<Any?, Any?>)

    /** Whether the e-mail cannot be used for a password reset. */
    fun hasEmailError(email: String): Boolean = checkEmail(email)

    fun sendPasswordReset(email: String, callback: (Boolean) -> Any?) = auth.sendPasswordReset(email, callback)

    /** Runs an auth call and waits for the result it reports. */
    private suspend fun awaitAuth(call: suspend (Function1<Any?, Any?>) -> Unit): DataResult<*> {
        val result = CompletableDeferred<DataResult<*>>()
        call { result.complete(it as DataResult<*>) }
        return result.await()
    }
}
