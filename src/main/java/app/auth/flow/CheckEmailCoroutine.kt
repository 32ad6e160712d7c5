/*
 * Asks the provider's AuthRepository to check the email and returns its untyped result unchanged.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.checkEmailCoroutine(): Any? {
    return ((holder as RepositoryHolder).repository as AuthRepository).checkEmailCoroutine()
}
