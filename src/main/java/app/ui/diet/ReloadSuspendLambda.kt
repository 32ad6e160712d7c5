/*
 * Suspends until the repository's data source refresh completes, and any exception it throws
 * propagates to the caller.
 */
package app.ui.diet

import app.ui.components.Repository

suspend fun reloadSuspend(repository: Repository) {
    repository.dataSource.refresh()
}
