/*
 * Suspend lambda that collects a snapshot flow built from a kind-0 VisibilityLambda over the
 * transition, feeding each value to a collector bound to visibleState. The label field drives the
 * state machine: 0 starts collecting, 1 resumes after the collect call suspended, and any other
 * value means resume was called before invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.render

import flows.ValueFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.MutableValue
import snapshot.SnapshotUtils
import transition.Transition

class CollectCoroutine(
    @JvmField val transition: Transition,
    @JvmField val visibleState: MutableValue,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance with the same captured fields, so each invocation runs with its
        // own label.
        return CollectCoroutine(transition, visibleState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure delivered at start. Branch 1 does the same for a failure
                // delivered when the suspended collect resumes.
                result.getOrThrow()
                val flow: ValueFlow = SnapshotUtils.snapshotFlow(VisibilityLambda(transition, 0))
                val collector = ShowAdsContinuation(visibleState, 0)
                // The label is set before collect, so a later resume goes to branch 1 instead of
                // starting a second collection.
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
