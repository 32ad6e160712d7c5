/*
 * Lambda that forwards its stored animated-visibility arguments, together with the composer it is
 * invoked with, to DimenResources.animatedTransitionVisibility. The changed mask is or-ed with 1
 * and passed through k_2.c1 first. The second invocation argument is cast and then discarded.
 */
package app.render

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.compose.lambdas.ComposeComposer
import shared.DimenResources
import transition.Transition
import ui.ComposeModifier

class ContentInvoker(
    @JvmField val transition: Transition,
    @JvmField val visible: Function1<Any?, Any?>,
    @JvmField val modifier: ComposeModifier,
    @JvmField val enter: EnterTransition,
    @JvmField val exit: ExitTransition,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeComposer
        (p2 as Number).toInt()

        DimenResources.animatedTransitionVisibility(transition, visible, modifier, enter, exit, content, composer, k_2.c1(changed or 1))
        return Unit
    }
}
