package app.profile.coroutines

/** Counts the user's interactions (they decide when to ask for a rating). */
interface InteractionsUseCase {
    /** Suspends until the stored count has been read. */
    suspend fun awaitReady()

    suspend fun execute()

    suspend fun recordInteraction()

    suspend fun Sync()
}
