/*
 * Suspends while the holder's source fetches through the given service, and returns that fetch's
 * result.
 */
package app.sync

import service.SyncService

class FetchSuspendLambda(
    private val holder: SyncHolder,
    private val service: SyncService,
) {
    suspend fun run() = holder.source.fetch(service)
}
