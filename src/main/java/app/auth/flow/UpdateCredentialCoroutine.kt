/*
 * Forwards an email and password update, with its callback, to the AuthRepository held by the
 * provider's RepositoryHolder, keeping the same argument order.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.updateCredentialCoroutine(
    email: String,
    password: String,
    callback: Function1<Any?, Any?>
) {
    ((holder as RepositoryHolder).repository as AuthRepository).updateCredentialCoroutine(
        email,
        password,
        callback
    )
}
