/*
 * Wraps a function as a LiveData Observer that forwards each change to it. Equality and hashing
 * follow the wrapped function, so two adapters around the same function compare and hash alike.
 */
package app.recipe

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(
    private val kind: Int,
    val function: (Any?) -> Any?,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) { function(t) }
    override fun equals(other: Any?): Boolean =
        when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> function == other.functionDelegate
        }
    override fun hashCode(): Int = function.hashCode()
}
