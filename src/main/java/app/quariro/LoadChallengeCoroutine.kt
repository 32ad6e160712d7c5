/*
 * Loads challenges on the repository's dispatcher and passes a DispatchLambda built from the view
 * model to the load.
 */
package app.quariro

import app.challenge.ChallengeRepositoryImpl
import platform.DispatchLambda
import kotlinx.coroutines.withContext

internal class LoadChallengeCoroutine(private val owner: QuariRoViewModel) {
    suspend fun run() {
        // Throws ClassCastException unless the view model's repository is a
        // ChallengeRepositoryImpl.
        val repo = owner.repository as ChallengeRepositoryImpl
        val dl = DispatchLambda(owner, 24)
        withContext(repo.dispatcher) { repo.loadChallenges(dl) }
    }
}
