/*
 * Saves the remote config on the provider's own dispatcher, reaching the provider through the same
 * two casts as the fetch; either cast throws ClassCastException if the object has another type.
 */
package app.profile.coroutines

import app.config.RemoteConfigProvider
import app.prefs.PreferencesRepository
import kotlinx.coroutines.withContext

internal class SaveProfileCoroutine(private val source: InteractionsUseCaseImpl) {
    suspend fun run() {
        val repo = source.preferences as PreferencesRepository
        val provider = repo.source as RemoteConfigProvider
        withContext(provider.dispatcher) { provider.saveRemoteConfig() }
    }
}
