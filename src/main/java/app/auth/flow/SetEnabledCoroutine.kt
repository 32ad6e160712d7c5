/*
 * Passes the enabled flag straight to the RepositoryHolder without touching its repository.
 */
package app.auth.flow

import app.data.RepositoryHolder

suspend fun AuthRepositoryProvider.setEnabledCoroutine(value: Boolean) {
    (holder as RepositoryHolder).setEnabled(value)
}
