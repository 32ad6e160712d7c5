package bc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The first commit's name for kotlinx.coroutines' [Dispatchers]: `a` is IO, `b` is Default. */
object h0 {
    @JvmStatic
    val a: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val b: CoroutineDispatcher get() = Dispatchers.Default
}
