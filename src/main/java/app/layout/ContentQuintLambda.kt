/*
 * Holds four content functions, a Modifier and two change values. When called with a composer and
 * an int, it forwards them all to sc.l_2.b, passing changed through k_2.c1 with its lowest bit
 * set. The int is cast to a Number but not used.
 */
package app.layout

import app.compose.lambdas.ComposeComposer
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ContentQuintLambda(
    val contentOne: Function1<*, *>,
    val modifier: Modifier,
    val contentTwo: Function1<*, *>,
    val contentThree: Function1<*, *>,
    val contentFour: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeComposer
        (p2 as Number).toInt()
        sc.l_2.b(
            this.contentOne,
            this.modifier,
            this.contentTwo,
            this.contentThree,
            this.contentFour,
            composer,
            kotlin.jvm.internal.k_2.c1(changed or 1),
            changedFlags
        )
        return Unit
    }
}
