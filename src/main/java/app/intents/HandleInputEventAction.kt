package app.intents

import android.net.Uri
import android.view.InputEvent

/**
 * Forwards [uri] and [event] to [IntentRoutePlanner.handleInputEvent].
 */
// performs: handles input event
class HandleInputEventAction(
    private val owner: IntentHandler,
    private val uri: Uri,
    private val event: InputEvent,
) {
    /**
     * Suspends until the planner finishes handling the event. Unlike WarmUpAction, it returns
     * Unit.
     */
    suspend operator fun invoke() {
        owner.planner.handleInputEvent(uri, event)
    }
}
