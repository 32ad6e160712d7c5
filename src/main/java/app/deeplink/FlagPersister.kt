package app.deeplink

import app.auth.flow.SetEnabledCoroutine
import kotlinx.coroutines.withContext

/**
 * Returns the flag write's result to the caller unchanged.
 */
internal suspend fun persistFlag(enabled: Boolean, viewModel: ScreenViewModel) =
    withContext(
        viewModel.userUseCase.dispatcher,
        SetEnabledCoroutine(viewModel.userUseCase, enabled)
    )
