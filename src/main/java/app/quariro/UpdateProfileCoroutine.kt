/*
 * Sends a profile update to the challenge repository on that repository's dispatcher. It passes a
 * CallbackHandler built from the view model and the profile, and the class can run as a suspend
 * block through invoke or be called directly through run.
 */
package app.quariro

import app.callbacks.CallbackHandler
import app.challenge.ChallengeRepositoryImpl
import com.oblevia.govegan.data.model.UserQuariRo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class UpdateProfileCoroutine(
    private val owner: QuariRoViewModel,
    private val profile: UserQuariRo
) : suspend (CoroutineScope) -> Unit {
    /** The form app/recipe/DialogClickHandler.java launches: with the compiled form's continuation slot (null). */
    constructor(owner: QuariRoViewModel, profile: UserQuariRo, completion: Continuation<*>?) : this(owner, profile)

    /**
     * The scope argument is ignored, and every call goes through run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Throws ClassCastException unless the view model's repository is a
        // ChallengeRepositoryImpl.
        val repo = owner.repository as ChallengeRepositoryImpl
        val dl = CallbackHandler(14, owner, profile)
        withContext(repo.dispatcher) { repo.updateProfile(profile, dl) }
    }
}
