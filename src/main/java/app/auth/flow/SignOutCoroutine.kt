/*
 * Signs out through the provider's AuthRepository. A holder or repository of another type makes
 * the casts throw.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.signOutCoroutine() {
    val repository: AuthRepository = (holder as RepositoryHolder).repository as AuthRepository
    repository.signOutCoroutine()
}
