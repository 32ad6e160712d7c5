/*
 * Delegates a token refresh to the provider's AuthRepository, and the return type is inferred from
 * it.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.refreshTokenCoroutine() =
    ((holder as RepositoryHolder).repository as AuthRepository).refreshTokenCoroutine()
