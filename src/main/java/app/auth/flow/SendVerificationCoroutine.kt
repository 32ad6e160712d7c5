/*
 * Sends a verification through the provider's AuthRepository. Either cast throws
 * ClassCastException on a mismatched holder or repository.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.sendVerificationCoroutine() {
    val repo = (holder as RepositoryHolder).repository as AuthRepository
    return repo.sendVerificationCoroutine()
}
