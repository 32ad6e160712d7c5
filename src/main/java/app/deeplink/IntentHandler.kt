package app.deeplink

import android.content.Intent
import app.deeplink2.DynamicLinkCoroutine
import app.deeplink2.DynamicLinkRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Result handler code 1 marks intent results; billing uses 2.
 */
internal suspend fun handleIntent(intent: Intent, viewModel: ScreenViewModel) =
    withContext(
        viewModel.dynamicLinksUseCase.dispatcher,
        DynamicLinkCoroutine(viewModel.dynamicLinksUseCase as DynamicLinkRepository, intent, ResultHandler(viewModel, 1), null) as suspend CoroutineScope.() -> Any?
    )

/** Opens the dynamic link the intent carries (the start-up's first step); the link is taken off the intent once read. */
suspend fun HomeViewModel.handleIntent(intent: Intent) {
    handleIntent(intent, this)
    intent.data = null
}
