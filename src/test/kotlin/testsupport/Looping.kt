package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (and lets the IO and Default threads work) until [condition] holds, for work
 * that hops between the main looper and background dispatchers.
 */
fun runUntil(what: String, timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting until $what")
        Thread.sleep(10)
    }
}

/** Runs the main looper for a while, for checks that something did NOT happen. */
fun runFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
