/*
 * Runs the email check on the user use case's dispatcher. If its DataResult carries true, it
 * connects billing on the in-app purchase use case's dispatcher with a ResultHandler built with 2,
 * where handleIntent uses 1.
 */
package app.deeplink

import app.auth.flow.checkEmailCoroutine
import app.billing.BillingManager
import app.dialog.DataResult
import user.UserUseCaseImpl
import app.billing.ConnectBillingCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

// Connects billing only when the user check reports true.
internal suspend fun checkSync(viewModel: ScreenViewModel) {
    // result.data must be a non-null Boolean; a null or any other value makes the cast throw.
    withContext(viewModel.userUseCase.dispatcher) {
        (viewModel.userUseCase as UserUseCaseImpl).checkEmailCoroutine() as DataResult<*>
    }.let { result ->
        if (result.data as Boolean)
            withContext(
                viewModel.inAppPurchaseUseCase.dispatcher,
                ConnectBillingCoroutine(viewModel.inAppPurchaseUseCase as BillingManager, ResultHandler(viewModel, 2), null) as suspend CoroutineScope.() -> Any?
            )
    }
}
