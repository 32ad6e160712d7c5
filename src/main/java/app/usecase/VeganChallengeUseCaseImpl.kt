package app.usecase

import app.challenge.sync.SubmitQuestionnaireJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The name the challenge tasks cast the use case to. */
typealias VeganChallengeUseCaseImpl = app.challenge.sync.ChallengeSyncer

/**
 * Loads (or builds) challenge week [weekNumber] (null: the current week) for the questionnaire
 * answers and hands it to [callback] (SubmitQuestionnaireJob). A compiled suspend block, as
 * PlanSuspendCalls.runSuspending takes it; [completion] is the continuation argument of that form.
 */
class SubmitQuestionnaire(
    private val useCase: VeganChallengeUseCaseImpl,
    private val weekNumber: Int?,
    private val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { SubmitQuestionnaireJob(useCase, weekNumber) { callback(it) }.run() }
            .startCoroutineUninterceptedOrReturn(continuation)
}
