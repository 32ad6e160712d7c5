/*
 * Applies one constraint between an anchor and a target to the s_2 passed to invoke, with the path
 * picked by kind. Kind 0 indexes table i_2.x by the two side numbers as given. Any other kind
 * first remaps negative sides by layout direction and then indexes i_2.e. Both paths pass margin
 * and goneMargin, each wrapped in d_2, to d and e of the table lambda's result.
 */
package app.di

import j2.d_2
import j2.j_2
import app.compose.lambdas.i_2
import kotlin.jvm.internal.Lambda
import app.di.c_2
import app.di.f_2
import app.di.g_2
import app.di.h_2
import app.di.p_2
import app.di.s_2
import q2.b_2

class ConstraintApplier(
    private val margin: Float,
    private val goneMargin: Float,
    private val kind: Int,
    private val anchor: Any,
    private val target: Any
) : Lambda<Unit>(1), (s_2) -> Unit {

    override fun invoke(p1: s_2) {
        applyConstraints(p1)
    }

    private fun applyConstraints(cs: s_2) {
        if (kind != 0) {
            val layoutDirection = cs.h
            val anchorA = anchor as c_2
            var leftRight = anchorA.b
            // Negative sides are start/end and depend on the layout direction.
            if (leftRight < 0) {
                // With Ltr, -1 becomes 1 and -2 becomes 0; otherwise -1 becomes 0 and -2 becomes
                // 1, so the index used for the table is never negative.
                leftRight = if (layoutDirection == j_2.Ltr)
                    leftRight + 2 else -leftRight - 1
            }
            val anchorB = target as h_2
            var startEnd = anchorB.b
            if (startEnd < 0) {
                startEnd = if (layoutDirection == j_2.Ltr)
                    startEnd + 2 else -startEnd - 1
            }
            // anchor must be both a c_2 and a p_2 here, and target an h_2; any other type makes
            // these casts throw ClassCastException.
            val constraints = cs.a((anchorA as p_2).c)
            val reference = i_2.e[leftRight][startEnd].invoke(
                constraints,
                anchorB.a, cs.h
            ) as b_2
            reference.d(d_2(margin))
            reference.e(d_2(goneMargin))
        } else {
            val anchorX = anchor as c_2
            val constraints = cs.a((anchorX as f_2).c)
            // This path does no direction remapping, so anchorX.b and the target's b are used
            // unchanged as indices.
            val dim = i_2.x[anchorX.b][(target as g_2).b]
                .invoke(constraints, target.a) as b_2
            dim.d(d_2(margin))
            dim.e(d_2(goneMargin))
        }
    }
}
