package app.di.viewmodel

import kotlin.coroutines.CoroutineContext

// The first commit's (R8) names for CoroutineContext members: a0 is minusKey, d is get, E is plus.

internal fun CoroutineContext.a0(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

internal fun <E : CoroutineContext.Element> CoroutineContext.d(key: CoroutineContext.Key<E>): E? = get(key)

internal fun CoroutineContext.E(context: CoroutineContext): CoroutineContext = plus(context)
