/*
 * Reloads the user through the provider's AuthRepository and returns its nullable Unit result
 * unchanged.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.reloadUserCoroutine(): Unit? {
    val repo = (holder as RepositoryHolder).repository as AuthRepository
    return repo.reloadUserCoroutine()
}
