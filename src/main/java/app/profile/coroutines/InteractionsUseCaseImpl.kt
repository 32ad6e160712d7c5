package app.profile.coroutines

import app.prefs.PreferencesContract
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Counts the user's interactions in the preferences (ServiceFactory kind 28): each action the
 * callers report counts one (SaveProfileCoroutine); the rating prompt reads the count
 * (FetchProfileCoroutine).
 */
class InteractionsUseCaseImpl(val preferences: PreferencesContract) : InteractionsUseCase {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun awaitReady() {
        withContext(dispatcher) { FetchProfileCoroutine(this@InteractionsUseCaseImpl).run() }
    }

    override suspend fun execute() = recordInteraction()

    override suspend fun recordInteraction() {
        withContext(dispatcher) { SaveProfileCoroutine(this@InteractionsUseCaseImpl).run() }
    }

    override suspend fun Sync() = recordInteraction()
}
