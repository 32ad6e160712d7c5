package app.login

import analytics.AnalyticsUseCase
import analytics.AnalyticsUseCaseImpl
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.UserUseCase
import app.auth.flow.buildSignInRequestCoroutine
import app.config.ConfigUseCase
import app.data.repository.AnalyticsRepositoryImpl
import app.dialog.ApiResult
import app.dialog.DataResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblevia.govegan.R

/**
 * The account screens' view model (sign in, register, reset password): the form, the auth
 * results and the events their activities observe.
 */
abstract class AccountViewModel(
    analyticsUseCase: AnalyticsUseCase,
    configUseCase: ConfigUseCase,
    userUseCase: UserUseCase,
    crashlytics: FirebaseCrashlytics,
) : LoginViewModel(analyticsUseCase, configUseCase, userUseCase, crashlytics) {

    /** The user is signed in: the activity goes on to Home. */
    @Suppress("UNCHECKED_CAST")
    val signedIn: LiveData<Any?> get() = successEvent as LiveData<Any?>

    /** An error to show: a string resource, a Throwable or Unit (the generic message). */
    @Suppress("UNCHECKED_CAST")
    open val error: LiveData<Any?> get() = errorEvent as LiveData<Any?>

    /** The request is running (the loading state that handleAuthResult clears). */
    @Suppress("UNCHECKED_CAST")
    val progress: MutableLiveData<Boolean> get() = loadingState as MutableLiveData<Boolean>

    open val loading: MutableLiveData<Boolean> get() = progress

    val googleSignInRequest = MutableLiveData<BeginSignInRequest>()

    /** Firebase Auth refused the password as too weak. */
    val invalidPassword = MutableLiveData<Unit>()

    /** The e-mail is not a valid address; the e-mail field shows its error. */
    val emailRejected = MutableLiveData(false)

    val analytics: AnalyticsUseCase get() = analyticsUseCase

    fun onEmailTextChange(text: String) {
        email = text
        emailRejected.value = false
    }

    fun onPasswordTextChange(text: String) {
        password = text
    }

    fun handleError(exception: Exception) = logError(exception)

    fun handleException(exception: Exception) = logError(exception)

    /** Builds the one-tap request (password and Google ID token) for the activity to start. */
    suspend fun requestGoogleSignIn(serverClientId: String) {
        googleSignInRequest.value = (userUseCase as AuthRepositoryProvider).buildSignInRequestCoroutine(serverClientId)
    }

    /** Signs in to Firebase with the ID token of the Google account picked in the one-tap sheet. */
    suspend fun signInWithGoogle(idToken: String) {
        progress.value = true
        (userUseCase as AuthRepositoryProvider).signInWithGoogle(idToken) { result ->
            if (result.apiResult == ApiResult.SUCCESS) {
                val session = ((analyticsUseCase as AnalyticsUseCaseImpl).analyticsRepository as AnalyticsRepositoryImpl).dataSource
                session.analytics.logEvent("GOOGLE_SIGN_IN_EVENT", Bundle(0))
            }
            handleUserSignInResult(result)
        }
    }

    /**
     * Ends a sign-in or registration: success and unknown failures go through handleAuthResult; empty
     * fields, a weak password, a malformed e-mail and refused credentials get their own messages.
     */
    fun handleUserSignInResult(result: DataResult<*>) {
        val exception = result.data
        when {
            result.apiResult == ApiResult.SUCCESS -> handleAuthResult(result)
            exception is IllegalArgumentException -> errorEvent.value = R.string.empty_fields_error
            exception is FirebaseAuthWeakPasswordException -> invalidPassword.value = Unit
            exception is FirebaseAuthInvalidCredentialsException && exception.errorCode == "ERROR_INVALID_EMAIL" ->
                emailRejected.value = true
            else -> errorEvent.value = R.string.sign_in_error
        }
        if (result.apiResult != ApiResult.SUCCESS) progress.value = false
    }
}
