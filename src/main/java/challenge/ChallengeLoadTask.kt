package challenge

import app.challenge.tasks.VeganChallengeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the challenge once an action on it succeeded (platform/DispatchLambda.kt kind 22): opens
 * it again (VeganChallengeViewModel.initChallenge), which publishes it and leads the screen to its
 * week. [completion] is the continuation argument of the compiled form.
 */
class ChallengeLoadTask(
    private val viewModel: VeganChallengeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initChallenge()
}
