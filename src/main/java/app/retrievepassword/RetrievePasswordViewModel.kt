/*
 * Renames the inherited account view model's state for the reset-password screen: the e-mail
 * error, loading and sent values are read through AccountViewModel's fields, and failureEvent is
 * the only state of its own.
 */
package app.retrievepassword

import analytics.AnalyticsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.login.AccountViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The reset-password screen (Koin K6 kind 5). */
class RetrievePasswordViewModel(
    analyticsUseCase: AnalyticsUseCase,
    configUseCase: ConfigUseCase,
    userUseCase: UserUseCase,
    crashlytics: FirebaseCrashlytics,
) : AccountViewModel(analyticsUseCase, configUseCase, userUseCase, crashlytics) {

    /**
     * A cast, not a check: reading it throws ClassCastException when userUseCase does not
     * implement AuthRepositoryProvider.
     */
    val repository: AuthRepositoryProvider get() = userUseCase as AuthRepositoryProvider

    val showEmailError: MutableLiveData<Boolean> get() = emailRejected

    val isLoading: MutableLiveData<Boolean> get() = loading

    /** The reset e-mail was sent. */
    val emailSent: LiveData<Any?> get() = signedIn

    /** The reset e-mail could not be sent. */
    val failureEvent = MutableLiveData<Unit>()

    /**
     * Sets the e-mail error to false so the screen starts without one shown.
     */
    fun initialize() {
        showEmailError.value = false
    }
}
