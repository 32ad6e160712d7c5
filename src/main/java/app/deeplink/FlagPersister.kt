/*
 * Saves the enabled flag through the user use case, on that use case's own dispatcher; the cast
 * requires a UserUseCaseImpl.
 */
package app.deeplink

import app.auth.flow.setEnabledCoroutine
import user.UserUseCaseImpl
import kotlinx.coroutines.withContext

internal suspend fun persistFlag(enabled: Boolean, viewModel: ScreenViewModel) =
    withContext(viewModel.userUseCase.dispatcher) {
        (viewModel.userUseCase as UserUseCaseImpl).setEnabledCoroutine(enabled)
    }
