/*
 * Zero-argument lambda over a Compose transition with two behaviours chosen by kind. Kind 0
 * reports whether the transition is visible now or heading to visible; CollectCoroutine wraps this
 * kind in a snapshot flow. Any other kind returns the longest duration in nanoseconds among the
 * transition's animations and child transitions.
 */
package app.render

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

class VisibilityLambda(
    @JvmField val transition: Transition<*>,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val current = transition.currentState
                val visible = EnterExitState.Visible
                // True while entering as well as when fully shown, since either the current or the
                // target state being Visible counts.
                return current === visible || transition.targetState === visible
            }
            else -> {
                // Longest duration among the own animations and the child transitions.
                val animations = transition.animations.listIterator()
                // Starts at 0, so a transition with no animations and no children yields 0.
                var max = 0L
                while (animations.hasNext()) {
                    max = Math.max(max, (animations.next() as Transition<*>.TransitionAnimationState<*, *>).animation.durationNanos)
                }
                val children = transition.transitions.listIterator()
                while (children.hasNext()) {
                    max = Math.max(max, ((children.next() as Transition<*>).totalDurationNanos as Number).toLong())
                }
                return max
            }
        }
    }
}
