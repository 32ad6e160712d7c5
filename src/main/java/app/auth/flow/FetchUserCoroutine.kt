/*
 * Fetches the user through the provider's AuthRepository and returns its untyped result as is.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.fetchUserCoroutine(): Any? =
    ((holder as RepositoryHolder).repository as AuthRepository).fetchUserCoroutine()
