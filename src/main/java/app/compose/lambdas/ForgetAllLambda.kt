/*
 * Runs one of two no-argument bodies chosen by type; type 0 passes each of the first set.a entries
 * of set.b to composition.y, in index order.
 */
package app.compose.lambdas

import app.compose.lambdas.f0_2
import kotlin.jvm.internal.Lambda

class ForgetAllLambda(val type: Int, val first: Any?, val second: Any?) : Lambda<Unit>(0), Function0<Unit> {
    fun forgetAll() {
        when(type) {
            0 -> {
                val set = first as l0.d_2
                val composition = second as f0_2
                val values = set.b
                val size = set.a
                for (i in 0 until size) {
                    composition.y(values[i] as Any)
                }
            }
            else -> {
                // Any type other than 0 calls androidx.activity.b_2.z(second) and then always
                // throws NullPointerException.
                androidx.activity.b_2.z(second)
                throw NullPointerException()
            }
        }
    }

    @Override
    override fun invoke() {
        forgetAll()
    }
}
