/*
 * Syncs the user through the provider's AuthRepository and returns its untyped result unchanged.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.syncUserCoroutine(): Any? =
    ((holder as RepositoryHolder).repository as AuthRepository).syncUserCoroutine()
