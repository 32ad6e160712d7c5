/*
 * Calls the suspend block once with the value, inlined at each call site.
 */
package app.challenge.tasks

suspend inline fun <T> wrappedBlockCoroutine(value: T, block: suspend (T) -> Unit) {
    block(value)
}
