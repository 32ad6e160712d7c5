package app.ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs once the ads SDK is initialized (AdInitializationListener): loads the first ads. */
class AdsInitializedCoroutine(private val adsShower: AdsShower, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adsShower.loadAds()
}
