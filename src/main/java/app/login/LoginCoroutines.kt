/*
 * Two coroutine bodies carry out LoginViewModel's login work. One writes whether a user is signed
 * in to signInState, and the other sends a password reset and reports how it ended. Both read the
 * view model's userUseCase. The reset path casts it to AuthRepositoryProvider, so it throws
 * ClassCastException for any other implementation. The continuation argument is accepted but never
 * kept.
 */
package app.login

import app.auth.flow.AuthRepositoryProvider
import app.dialog.ApiResult
import app.dialog.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** LoginViewModel.checkCurrentUser: signInState holds whether a user is signed in. */
class CheckCurrentUserCoroutine(
    private val viewModel: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signInState.value = viewModel.userUseCase.isLoggedIn()
    }
}

/** LoginViewModel.sendPasswordReset: the request's outcome ends as an auth result. */
class SendPasswordResetCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        (viewModel.userUseCase as AuthRepositoryProvider).sendPasswordReset(email) { sent ->
            viewModel.resetState.value = sent
            // A sent reset becomes SUCCESS and a failed one becomes ERROR, with the Boolean itself
            // as the data.
            viewModel.handleAuthResult(DataResult(if (sent) ApiResult.SUCCESS else ApiResult.ERROR, sent))
        }
    }
}
