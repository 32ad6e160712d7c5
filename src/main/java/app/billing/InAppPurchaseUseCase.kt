package app.billing

import kotlinx.coroutines.CoroutineDispatcher

/** The premium subscription bought through Google Play Billing. */
interface InAppPurchaseUseCase {
    val dispatcher: CoroutineDispatcher
}
