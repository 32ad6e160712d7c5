/*
 * Forwards a password change to the AuthRepository held by the provider's RepositoryHolder. The
 * callback is passed through as given.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.changePasswordCoroutine(password: String, callback: Function1<Any?, Any?>) {
    ((holder as RepositoryHolder).repository as AuthRepository).run {
        changePasswordCoroutine(password, callback)
    }
}
