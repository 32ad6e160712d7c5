/*
 * Packs two content functions, a Modifier and two change values into a two-argument callback. When
 * called with a composer and an int, it forwards these to one of three functions chosen by kind.
 * The int argument is cast but not used.
 */
package app.layout

import app.compose.lambdas.ComposeComposer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ContentPairLambda(
    val contentOne: Function1<*, *>,
    val contentTwo: Function1<*, *>,
    val modifier: Modifier,
    val changed: Int,
    val changedFlags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * This constructor fixes kind at 0 and takes changed and changedFlags first.
     */
    constructor(
        changed: Int,
        changedFlags: Int,
        modifier: Modifier,
        contentOne: Function1<*, *>,
        contentTwo: Function1<*, *>
    ) : this(contentOne, contentTwo, modifier, changed, changedFlags, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                renderContent(p1 as ComposeComposer, (p2 as Number).toInt())
            }
            1 -> {
                renderContent(p1 as ComposeComposer, (p2 as Number).toInt())
            }
            else -> {
                renderContent(p1 as ComposeComposer, (p2 as Number).toInt())
            }
        }
        return Unit
    }

    /**
     * Every branch passes changed through k_2.c1 with its lowest bit set, so a changed of 6 is
     * sent as 7 and a changed of 7 stays 7. Kind 0 calls sc.l_2.a, kind 1 calls f6.a_2.v, and
     * every other kind calls f6.a_2.w, each with the same argument order.
     */
    fun renderContent(composer: ComposeComposer, i: Int) {
        when (kind) {
            0 -> sc.l_2.a(
                kotlin.jvm.internal.k_2.c1(changed or 1),
                changedFlags,
                composer,
                this.modifier,
                this.contentOne,
                this.contentTwo
            )
            1 -> f6.a_2.v(
                kotlin.jvm.internal.k_2.c1(changed or 1),
                changedFlags,
                composer,
                this.modifier,
                this.contentOne,
                this.contentTwo
            )
            else -> f6.a_2.w(
                kotlin.jvm.internal.k_2.c1(changed or 1),
                changedFlags,
                composer,
                this.modifier,
                this.contentOne,
                this.contentTwo
            )
        }
    }
}
