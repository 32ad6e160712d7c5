package app.register

import analytics.AnalyticsUseCase
import androidx.lifecycle.MutableLiveData
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.login.AccountViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The register screen (Koin K6 kind 3). */
class RegisterViewModel(
    analyticsUseCase: AnalyticsUseCase,
    configUseCase: ConfigUseCase,
    userUseCase: UserUseCase,
    crashlytics: FirebaseCrashlytics,
) : AccountViewModel(analyticsUseCase, configUseCase, userUseCase, crashlytics) {

    /** The e-mail already has an account (RegisterSignInCoroutine): the register screen shows it as the e-mail's error. */
    override val loading = MutableLiveData(false)

    /** The e-mail had no account: it is being registered (the loading state that handleAuthResult clears). */
    val isNewUser: MutableLiveData<Boolean> get() = progress

    fun initialize() {
        isNewUser.value = false
    }
}

/** The Google button of the register screen: the one-tap request for this web client id. */
internal suspend fun signInWithGoogle(viewModel: RegisterViewModel, serverClientId: String) =
    viewModel.requestGoogleSignIn(serverClientId)

internal fun handlePasswordChange(viewModel: RegisterViewModel, password: String) =
    viewModel.onPasswordTextChange(password)
