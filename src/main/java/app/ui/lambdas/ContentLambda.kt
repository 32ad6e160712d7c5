/*
 * Holds a modifier, an alignment, a flag, a content function and two flag words, and replays them
 * into a_2.a each time it is invoked with a composer.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.a_2
import app.compose.lambdas.ComposeComposer
import app.compose.ui.ComposeAlignment
import app.compose.ui.ComposeModifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

class ContentLambda(
    @JvmField val modifier: ComposeModifier,
    @JvmField val arrangement: ComposeAlignment,
    @JvmField val enabled: Boolean,
    @JvmField val content: (Any?, Any?, Any?) -> Any?,
    @JvmField val flagsOne: Int,
    @JvmField val flagsTwo: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as ComposeComposer
        (second as Number).toInt()
        a_2.a(modifier, arrangement, enabled, content, composer, k_2.c1(flagsOne or 1), flagsTwo)
        return Unit
    }
}
