package ib

import kotlin.coroutines.CoroutineContext

/**
 * The first commit's name for the constructor of the standard library's CombinedContext (a context
 * of [left] plus one [element]; its arguments in the order the first commit passes them). The class
 * is internal to the standard library, so it is built from Java by [CombinedContexts].
 */
fun c_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext =
    CombinedContexts.combined(left, element)
