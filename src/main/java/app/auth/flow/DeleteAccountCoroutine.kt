package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.deleteAccountCoroutine(): Unit? {
    // Returns the repository's Unit? unchanged, so null reaches the caller.
    val repo = (holder as RepositoryHolder).repository as AuthRepository
    return repo.deleteAccountCoroutine()
}
