package app.auth.flow

import app.data.RepositoryHolder
import app.subscription2.AuthRepository
import qb.c_2

suspend fun AuthRepositoryProvider.changePasswordCoroutine(password: String, callback: c_2) {
    ((holder as RepositoryHolder).repository as AuthRepository).run {
        // Inside run, this resolves to the repository's member, not this extension.
        changePasswordCoroutine(password, callback)
    }
}
