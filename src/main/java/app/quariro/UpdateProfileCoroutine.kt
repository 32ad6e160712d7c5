package app.quariro

import app.callbacks.CallbackHandler
import app.challenge.ChallengeRepositoryImpl
import com.oblevia.govegan.data.model.UserQuariRo
import kotlinx.coroutines.withContext

internal class UpdateProfileCoroutine(
    private val owner: QuariRoViewModel,
    private val profile: UserQuariRo
) {
    suspend fun run() {
        val repo = owner.repository as ChallengeRepositoryImpl
        val dl = CallbackHandler(14, owner, profile)
        // The update runs on the repository's dispatcher, and dl is built from the owner and the
        // same profile.
        withContext(repo.dispatcher) { repo.updateProfile(profile, dl) }
    }
}
