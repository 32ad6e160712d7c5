package app.ui

import app.helpers.PlanSuspendCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

// The first commit's names for kotlinx.coroutines and kotlin.collections functions that this package
// calls on app.helpers.PlanSuspendCalls.

/**
 * kotlinx.coroutines' `launch` in its compiled form with default arguments, taking a compiled suspend
 * block (a function of the scope and the continuation): bit 1 of [mask] stands for the default
 * context, bit 2 for the default start (otherwise CoroutineStart's ordinal + 1, as R8 stores
 * unboxed enums).
 */
@Suppress("UNCHECKED_CAST")
internal fun PlanSuspendCalls.Companion.launch(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    mask: Int,
): Job = scope.launch(
    if (mask and 1 != 0) EmptyCoroutineContext else context!!,
    if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
    block as suspend CoroutineScope.() -> Unit,
)

/** kotlinx.coroutines' `handleCoroutineException(context, exception)` */
@OptIn(InternalCoroutinesApi::class)
internal fun PlanSuspendCalls.Companion.handleException(context: CoroutineContext, exception: Throwable) =
    handleCoroutineException(context, exception)

/** `listOf(element)` */
internal fun <T> PlanSuspendCalls.Companion.singletonList(element: T): List<T> = listOf(element)
