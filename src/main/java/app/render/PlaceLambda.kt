/*
 * Placement lambda that positions one Placeable at an animated offset. On each invocation it asks
 * the view model's offsetAnimation to animate with transitionSpec toward values produced by a
 * kind-0 DrawLambda. It then places the Placeable at the resulting packed IntOffset with absolute
 * placement, so the position is not mirrored for layout direction.
 */
package app.render

import kotlin.jvm.internal.Lambda
import measure.Placeable
import measure.PlacementScope
import transition.DerivedAnimationData
import unit.IntOffset

class PlaceLambda(
    @JvmField val viewModel: ChallengeViewModel,
    @JvmField val placeable: Placeable,
    @JvmField val packedValue: Long
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope
        val viewModel = this.viewModel
        val offsetAnimation: DerivedAnimationData = viewModel.offsetAnimation
        val targetOffset = DrawLambda(viewModel, packedValue)
        val position = (offsetAnimation.animate(viewModel.transitionSpec, targetOffset).value as IntOffset).packedValue
        PlacementScope.placeOffset(scope, placeable, position)
        return Unit
    }
}
