package ib

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The first commit's name for [EmptyCoroutineContext]: `a` is the instance. */
object i_2 {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}
