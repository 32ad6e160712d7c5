/*
 * Signs in with email and password through the provider's AuthRepository, handing the callback on
 * unchanged.
 */
package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.signInCoroutine(
    email: String,
    password: String,
    callback: Function1<Any?, Any?>
) {
    // Throws ClassCastException if the holder or its repository has another type.
    val repository = (holder as RepositoryHolder).repository as AuthRepository
    repository.signInCoroutine(
        email,
        password,
        callback
    )
}
