package app.deeplink2

import kotlinx.coroutines.CoroutineDispatcher

/** Firebase Dynamic Links opened by the app. */
interface DynamicLinkSource {
    val dispatcher: CoroutineDispatcher
}
