/*
 * Runs one sign-in attempt from the view model's email and password. It stops early if the
 * credentials are already signed in or the email check fails. Otherwise it marks sign-in as
 * running, signs in on the repository's dispatcher with the result routed to
 * handleUserSignInResult, and then loads the challenge on the analytics dispatcher.
 */
package app.signin

import analytics.AnalyticsUseCaseImpl
import analytics.DataUseCaseImpl2
import app.auth.flow.AuthHelper
import app.auth.flow.AuthRepositoryProvider
import app.auth.flow.signInCoroutine
import kotlinx.coroutines.withContext

internal suspend fun SignInFlowCoroutine(viewModel: SignInViewModel) {
    val authRepository = viewModel.userUseCase2 as AuthRepositoryProvider
    val email = viewModel.email
    val password = viewModel.password

    val alreadySignedIn = withContext(authRepository.dispatcher) {
        AuthHelper.checkSignedIn(email, password)
    }
    if (alreadySignedIn) {
        viewModel.alreadySignedInEvent.value = Unit
        return
    }

    // A true result from checkEmail means rejection; on either early return isSigningIn is left
    // unchanged.
    if (authRepository.checkEmail(email)) {
        viewModel.emailRejected.value = true
        return
    }

    viewModel.isSigningIn.value = true
    viewModel.emailRejected.value = false

    val signInHandler = SignInTextHandler(viewModel, 3)
    withContext(authRepository.dispatcher) {
        authRepository.signInCoroutine(email, password, signInHandler)
    }

    withContext((viewModel.analyticsUseCase2 as AnalyticsUseCaseImpl).dispatcher) {
        DataUseCaseImpl2.loadChallenge(viewModel.analyticsUseCase2 as AnalyticsUseCaseImpl)
    }
}
