/*
 * Shows a header in one of two ways. Variant 0 places a ScreenHeaderLambda, built from the same
 * modifier and flags, inside TaskAwaits.surface. Variant 1 calls PlanSuspendCalls.HeaderSurface.
 * The two public constructors differ only in argument order, and that order alone decides the
 * variant.
 */
package app.ui.diet

import app.compose.lambdas.ComposeComposer
import app.compose.modifier.ComposeModifier
import app.ui.components.PlanSuspendCalls
import app.ui.tasks.TaskAwaits
import kotlin.jvm.internal.Lambda

class SurfaceLambda private constructor(
    val variant: Int,
    val showDivider: Boolean,
    val showTop: Boolean,
    val modifier: ComposeModifier,
    val flags: Int
) : Lambda<Unit>(2), Function2<ComposeComposer, Int, Unit> {

    constructor(modifier: ComposeModifier, flags: Int, showDivider: Boolean, showTop: Boolean) : this(0, showDivider, showTop, modifier, flags)
    constructor(showDivider: Boolean, showTop: Boolean, modifier: ComposeModifier, flags: Int) : this(1, showDivider, showTop, modifier, flags)

    fun Content(composer: ComposeComposer, changed: Int) {
        when (variant) {
            0 -> {
                // Like the other content lambdas, this path is replaced by a W() call when changed
                // masked with 0xb equals 2 and B() returns true.
                if ((changed and 0xb) == 2 && (composer as k0.z_2).B()) {
                    composer.W()
                } else {
                    // Surface flags are flags shr 6 and 0xe, combined with 0x180000: for flags =
                    // 0x80 this gives 2, then 0x180002.
                    TaskAwaits.surface(
                        modifier,
                        null,
                        0L,
                        0L,
                        null,
                        0.0f,
                        kotlin.jvm.internal.k_2.B(composer, -2085241908, ScreenHeaderLambda(modifier, showDivider, showTop)),
                        composer,
                        flags shr 6 and 0xe or 0x180000,
                        62
                    )
                }
            }
            else -> PlanSuspendCalls.HeaderSurface(showDivider, showTop, modifier, composer, kotlin.jvm.internal.k_2.c1(flags or 1))
        }
    }
    override fun invoke(p1: ComposeComposer, p2: Int) = Content(p1, p2)
}
