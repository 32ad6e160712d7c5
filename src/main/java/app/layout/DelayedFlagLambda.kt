/*
 * Runs one suspending call on owner.a as a resumable state machine. invoke makes a fresh copy
 * bound to the given completion and starts it; invokeSuspend then makes the call and either
 * suspends or finishes. reversed decides which of two argument orders goes to owner.a.a.
 */
package app.layout

import bc.y_2
import c0.d1_2

class DelayedFlagLambda(
    val reversed: Boolean,
    val owner: DelayProvider,
    val delayMillis: Long,
    completion: ib.d_2?
) : kb.h_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Copies the captured fields onto a new instance, so each start gets its own label beginning
     * at 0.
     */
    override fun create(value: Any?, completion: ib.d_2?): ib.d_2 {
        return DelayedFlagLambda(reversed, owner, delayMillis, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as y_2, p2 as ib.d_2) as DelayedFlagLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = jb.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                d1_2.r2(value)
                if (reversed) {
                    // label is set before the call so that a resumption after suspension goes to
                    // the second branch instead of repeating the call. Label 2 marks the reversed
                    // order and label 1 the normal order.
                    label = 2
                    if (owner.a.a(delayMillis, j2.m_2.b, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    label = 1
                    if (owner.a.a(j2.m_2.b, delayMillis, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            // On resumption the resumed value goes through d1_2.r2 and the step ends with Unit. A
            // label outside 0 to 2 throws IllegalStateException.
            1, 2 -> {
                d1_2.r2(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
