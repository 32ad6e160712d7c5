/*
 * Loads the remote config by casting the use case's preferences to PreferencesRepository and its
 * source to RemoteConfigProvider, then running the load on that provider's dispatcher and
 * returning the result.
 */
package app.profile.coroutines

import app.config.RemoteConfigProvider
import app.prefs.PreferencesRepository
import kotlinx.coroutines.withContext

internal class FetchProfileCoroutine(private val source: InteractionsUseCaseImpl) {
    suspend fun run(): Any? {
        val repo = source.preferences as PreferencesRepository
        val provider = repo.source as RemoteConfigProvider
        return withContext(provider.dispatcher) { provider.loadRemoteConfig() }
    }
}
