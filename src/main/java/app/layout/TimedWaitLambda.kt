/*
 * Makes one suspending call, owner.a.c with timeoutMillis, as a two-step resumable state machine.
 * invoke builds a fresh instance for the given completion and runs it. Step 0 makes the call and
 * returns the suspension marker if the call suspends, and step 1 finishes with Unit when the
 * coroutine resumes.
 */
package app.layout

import bc.y_2
import c0.d1_2

class TimedWaitLambda(
    val owner: DelayProvider,
    val timeoutMillis: Long,
    completion: ib.d_2?
) : kb.h_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: ib.d_2?): ib.d_2 {
        return TimedWaitLambda(owner, timeoutMillis, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as y_2, p2 as ib.d_2) as TimedWaitLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val coroutineSuspended = jb.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                d1_2.r2(value)
                // label is set before the call so that a resumption enters step 1 rather than
                // repeating the wait. Labels other than 0 and 1 throw IllegalStateException.
                label = 1
                if (owner.a.c(timeoutMillis, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                d1_2.r2(value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
