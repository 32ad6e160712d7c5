/*
 * Selects one of several callbacks by `kind`, each reading the shared state's value at call time.
 * Kinds 0, 5 and any unlisted kind write it as a float into the layer's `c`. Kind 1 registers it
 * through `i`, kinds 2 and 3 call it as a function, and kind 4 wraps the state in `b.b_2`.
 */
package app.render

import app.compose.lambdas.f3_2
import kotlin.jvm.internal.Lambda
import ui.r1_2
import ui.u1_2

class GraphicsLayerLambda(
    val state: f3_2,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun applyGraphicsLayer(`$this$graphicsLayer`: b1.g0) {
        `$this$graphicsLayer`.c = (state.value as kotlin.Number).toFloat()
    }

    override fun invoke(t: Any?): Any? {
        return when (kind) {
            0, 5 -> {
                applyGraphicsLayer(t as b1.g0)
                Unit
            }
            1 -> {
                t as v1.u_2
                (t as v1.j_2).i(u1_2.a, r1_2(state, 0))
                Unit
            }
            2 -> {
                val aspectRatio = state.value as (Any?) -> Any?
                aspectRatio.invoke((t as kotlin.Number).toFloat()) as Float?
            }
            3 -> {
                val filter = state.value as (Any?) -> Any?
                filter.invoke(a1.c_2((t as a1.c_2).a))
                Unit
            }
            4 -> {
                b.b_2(state, 7)
            }
            else -> {
                applyGraphicsLayer(t as b1.g0)
                Unit
            }
        }
    }

}
