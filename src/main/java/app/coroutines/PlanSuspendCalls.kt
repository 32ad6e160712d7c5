package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The first commit's name (in this package) for kotlinx.coroutines' `withContext`. The callers pass
 * compiled suspend blocks (the Java coroutine bodies `... extends SuspendLambda implements
 * Function2`), so the block is taken in its bytecode form: a function of the scope and the
 * continuation.
 */
object PlanSuspendCalls {
    @Suppress("UNCHECKED_CAST")
    suspend fun withDispatcher(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    suspend fun runSuspending(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withDispatcher(context, block)
}
