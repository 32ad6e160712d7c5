/*
 * One lambda class serves two composables, selected by kind. The secondary constructors pack their
 * arguments into shared untyped fields, and render casts them back to their real types. Kind 1
 * comes from the checkbox constructor and draws a TriStateCheckbox. Kind 0 comes from the
 * visibility constructor and draws AnimatedVisibility. invoke adapts the two-argument composable
 * function shape to render.
 */
package app.render

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import compose.ComposeModifier
import k0.bridge
import kotlin.jvm.internal.Lambda
import app.compose.lambdas.ComposeComposer

/**
 * Each field holds a different type depending on kind, e.g. stateOrEnter is a ToggleableState for
 * kind 1 and an EnterTransition for kind 0. A field must therefore only be cast the way its kind
 * expects.
 */
class ComponentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val stateOrEnter: Any?,
    @JvmField val onClickOrExit: Any?,
    @JvmField val modifier: ComposeModifier,
    @JvmField val flag: Boolean,
    @JvmField val sourceOrLabel: Any?,
    @JvmField val colorsOrContent: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Produces kind 1. enabled is stored in flag and interactionSource in sourceOrLabel.
     */
    constructor(
        state: ToggleableState,
        onClick: Function0<Any?>,
        modifier: ComposeModifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        colors: CheckboxColors?,
        changed: Int,
        defaults: Int
    ) : this(1, state, onClick, modifier, enabled, interactionSource, colors, changed, defaults)

    /**
     * Produces kind 0. enter and exit go into the first two payload slots and visible into flag,
     * an order that differs from the parameter list.
     */
    constructor(
        visible: Boolean,
        modifier: ComposeModifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int
    ) : this(0, enter, exit, modifier, visible, label, content, changed, defaults)

    // Kind 0 renders the animated-visibility content, any other kind the toggle control.
    @Suppress("UNCHECKED_CAST")
    fun render(composer: ComposeComposer?, flags: Int) {
        when (kind) {
            // A null label falls back to the literal string shown. A null composer throws a
            // NullPointerException at the !!.
            0 -> bridge(composer!!) { AnimatedVisibility(
                flag, modifier, stateOrEnter as EnterTransition, onClickOrExit as ExitTransition, (sourceOrLabel as String?) ?: "AnimatedVisibility",
                colorsOrContent as @Composable AnimatedVisibilityScope.() -> Unit
            ) }
            else -> bridge(composer!!) { TriStateCheckbox(
                stateOrEnter as ToggleableState, onClickOrExit as (() -> Unit)?, modifier, flag, sourceOrLabel as MutableInteractionSource?,
                (colorsOrContent as CheckboxColors?) ?: CheckboxDefaults.colors()
            ) }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be a Number or the cast throws.
        render(p1 as ComposeComposer?, (p2 as Number).toInt())
        return Unit
    }
}
