package app.sync

import service.SyncService

/** The holder of the current sync source (not in the first commit); FetchSuspendLambda fetches with whichever source it holds. */
class SyncHolder(var source: SyncSource)

/** A source that fetches its data with the sync service it is handed. */
fun interface SyncSource {
    suspend fun fetch(service: SyncService): Any?
}
