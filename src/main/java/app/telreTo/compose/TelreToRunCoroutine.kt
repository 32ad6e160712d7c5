/*
 * Suspends while block runs with t, which is passed through unchanged.
 */
package app.telreTo.compose

internal suspend fun TelreToRunCoroutine(
    t: Any?,
    block: suspend (Any?) -> Unit
) {
    block(t)
}
