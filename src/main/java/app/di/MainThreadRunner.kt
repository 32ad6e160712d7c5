/*
 * When kind is 0, runs the block given as the argument on the main thread; any other kind ignores
 * the argument and sets host.d to true.
 */
package app.di

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda
import app.di.o_2

class MainThreadRunner(
    private val host: o_2,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind != 0) {
            host.d = true
        } else {
            @Suppress("UNCHECKED_CAST")
            val body = p1 as () -> Unit
            // Runs the block directly on the main thread, otherwise posts it there.
            if (Looper.myLooper() === Looper.getMainLooper()) {
                body()
            } else {
                // The Handler is created once and stored in host.b, so later posts reuse it.
                val h = host.b ?: Handler(Looper.getMainLooper()).also { host.b = it }
                h.post(body)
            }
        }
    }
}
