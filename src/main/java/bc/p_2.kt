package bc

import kotlinx.coroutines.CompletableDeferred

/** The first commit's (R8) name of CompletableDeferred (app/di/ServiceFactory.kt kind 1). */
typealias p_2 = CompletableDeferred<Any?>

/** CompletableDeferred.completeExceptionally under its R8 name. */
fun p_2.l0(exception: Throwable) = completeExceptionally(exception)
