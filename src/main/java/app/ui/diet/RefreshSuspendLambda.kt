/*
 * Suspends until the repository's data source finishes refresh, and any exception it throws
 * propagates to the caller.
 */
package app.ui.diet

import app.ui.components.Repository

suspend fun refreshSuspend(repository: Repository) {
    repository.dataSource.refresh()
}
