package app.intents

import android.net.Uri

/**
 * Forwards [uri] to [IntentRoutePlanner.handleUri].
 */
// performs: handles URI
class HandleUriAction(
    private val owner: IntentHandler,
    private val uri: Uri,
) {
    /**
     * Suspends until the planner finishes with the URI. Any planner result is discarded.
     */
    suspend operator fun invoke() {
        owner.planner.handleUri(uri)
    }
}
