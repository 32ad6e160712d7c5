/*
 * Checks sign-in through the view model's use case; when signed in it posts the chosen profile to
 * profileConfirmed, otherwise it posts Unit to profileRejected.
 */
package app.quariro

import app.auth.flow.AuthRepositoryProvider
import com.oblevia.govegan.data.model.UserQuariRo

internal class ConfirmProfileCoroutine(
    private val owner: QuariRoViewModel,
    private val profile: UserQuariRo,
) {

    suspend fun run() {
        // Despite its name, true here means the user is signed in, which is the case that confirms
        // the profile.
        val shouldClear = (owner.useCase as AuthRepositoryProvider).isSignedIn()
        if (shouldClear) {
            owner.profileConfirmed.postValue(profile)
        } else {
            owner.profileRejected.postValue(Unit)
        }
    }
}
