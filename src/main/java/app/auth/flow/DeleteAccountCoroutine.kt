package app.auth.flow

import app.data.RepositoryHolder
import app.dialog.DataResult
import app.subscription2.AuthRepository

suspend fun AuthRepositoryProvider.deleteAccountCoroutine(): DataResult<Boolean> {
    // Returns the repository's result unchanged (the challenge's check of the plan with ads).
    val repo = (holder as RepositoryHolder).repository as AuthRepository
    return repo.deleteAccountCoroutine()
}
