package app.deeplink

import app.auth.flow.CheckEmailCoroutine
import app.billing.ConnectBillingCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// Connects billing only when the user check reports true.
internal suspend fun checkSync(viewModel: ScreenViewModel) {
    withContext(
        viewModel.userUseCase.dispatcher,
        CheckEmailCoroutine(viewModel.userUseCase)
    ).let { result ->
        if (result.data as Boolean)
            // Result handler code 2 marks billing results, apart from intent code 1.
            withContext(
                viewModel.inAppPurchaseUseCase.dispatcher,
                ConnectBillingCoroutine(viewModel.inAppPurchaseUseCase, ResultHandler(viewModel, 2), null) as suspend CoroutineScope.() -> Any?
            )
    }
}
