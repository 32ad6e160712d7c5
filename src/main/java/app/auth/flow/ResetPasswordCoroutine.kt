package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository

// Runs the same repository operation as refreshTokenCoroutine.
suspend fun AuthRepositoryProvider.resetPasswordCoroutine() =
    ((holder as RepositoryHolder).repository as AuthRepository).refreshTokenCoroutine()
