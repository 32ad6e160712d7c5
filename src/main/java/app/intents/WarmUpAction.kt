package app.intents

/**
 * Forwards to [IntentRoutePlanner.warmUp] and returns its result.
 */
// performs: warms up
class WarmUpAction(private val owner: IntentHandler) {
    /**
     * The return type is inferred from the planner's warmUp, so it changes if warmUp changes.
     */
    suspend operator fun invoke() = owner.planner.warmUp()
}
