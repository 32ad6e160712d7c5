/*
 * Adapts a suspend callback into a scope-taking coroutine body; the scope argument is ignored.
 */
package app.search

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine: ejecuta el callback.
 */
class InvokeCallbackCoroutine(
    private val callback: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback()
    }
}
