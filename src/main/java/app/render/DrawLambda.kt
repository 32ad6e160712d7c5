/*
 * Single-argument lambda whose behaviour is chosen by kind. Kind 0 turns a visibility state into
 * an offset using a view model. Kind 2 draws a rectangle with a float obtained by calling target.
 * Every other kind clips content drawing to a horizontal band around a label. packedValue is
 * passed unchanged to drawRect for kind 2 and read as a packed Size in the clip branch.
 */
package app.render

import androidx.activity.b_2
import androidx.fragment.app.z_2
import components.OutlineDimens
import draw.DrawScope
import draw.DrawScopes
import geometry.Size
import kotlin.jvm.internal.Lambda
import node.ContentDrawScope
import spacing.PaddingValues
import unit.IntOffset
import unit.LayoutDirection

class DrawLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val packedValue: Long
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * This constructor always produces kind 0. PlaceLambda uses it.
     */
    constructor(viewModel: ChallengeViewModel, packedValue: Long) : this(viewModel, 0, packedValue)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as VisibilityState
                val viewModel = target as ChallengeViewModel
                b_2.z(viewModel.enterValue.value)
                val offset = IntOffset.ZERO
                b_2.z(viewModel.exitValue.value)
                val ordinal = state.ordinal
                // Only the first three state ordinals are accepted, and any other ordinal throws
                // z_2. Every accepted state returns an IntOffset built from IntOffset.ZERO.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw z_2(0)
                }
                return IntOffset(offset)
            }
            2 -> {
                val scope = p1 as DrawScope
                // target is called as a Function0 on every draw, so the float is read at draw time
                // rather than captured.
                DrawScopes.drawRect(scope, packedValue, 0L, 0L, ((target as Function0<*>).invoke() as Number).toFloat(), null, 118)
                return Unit
            }
            else -> {
                val scope = p1 as ContentDrawScope
                val labelSize = packedValue
                val labelWidth = Size.getWidth(labelSize)
                // A zero or negative label width skips clipping and draws the content unclipped.
                if (labelWidth > 0.0f) {
                    val padding = scope.toPx(OutlineDimens.labelPadding)
                    // startPadding is reduced by labelPadding, and right = 2*padding + width +
                    // startPadding. E.g. padding 4, raw start 16 and width 50 give startPadding 12
                    // and right 70, with left 12 in LTR.
                    val startPadding = scope.toPx((target as PaddingValues).startPadding(scope.layoutDirection)) - padding
                    val two = 2f
                    var right = padding * two + (labelWidth + startPadding)

                    // In RTL the band is mirrored: left is measured back from the scope width, and
                    // right becomes the width minus the clamped start padding. In LTR a negative
                    // startPadding clamps left to 0.
                    val left = when (scope.layoutDirection) {
                        LayoutDirection.Rtl -> Size.getWidth(scope.getSize()) - right
                        else -> if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (scope.layoutDirection) {
                        LayoutDirection.Rtl -> right = Size.getWidth(scope.getSize()) - (if (!(startPadding < 0.0f)) startPadding else 0.0f)
                        else -> {}
                    }

                    val height = Size.getHeight(labelSize)
                    val drawContext = scope.canvasDrawScope.drawContext
                    val previousSize = drawContext.getSize()
                    // save and restore bracket the clip so it does not leak into later drawing.
                    // The draw size is also put back after the content draws.
                    drawContext.getCanvas().save()
                    // Clip to the computed horizontal band before drawing the content.
                    drawContext.transform.clipRect(left, -height / two, right, height / two, 0)
                    scope.drawContent()
                    drawContext.getCanvas().restore()
                    drawContext.setSize(previousSize)
                } else {
                    scope.drawContent()
                }
                return Unit
            }
        }
    }
}
