package ui.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The first commit's name (in this package) for kotlinx.coroutines' `launch` and `withContext`.
 * [launch] has the compiled form of `launch` with default arguments: bit 1 of [mask] stands for the
 * default context, bit 2 for the default start (the start is otherwise CoroutineStart's ordinal + 1,
 * as R8 stores unboxed enums).
 */
object TaskLauncher {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
            block,
        )

    @Suppress("UNCHECKED_CAST")
    suspend fun runWith(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
