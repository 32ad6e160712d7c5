/*
 * Builds one screen content wrapper through kotlin.jvm.internal.k_2.C and keeps it. The init block
 * makes three more such calls, for list, scaffold and feed content, and keeps none of their
 * results.
 */
package app.ui.diet

import app.compose.ComposableLambdas
import app.compose.lambdas.ScreenLambda

object ScreenPreviews {

    val defaultContent: r0.d_2 =
        kotlin.jvm.internal.k_2.C(ScreenLambda.screenContent, false, 62400900)

    init {
        kotlin.jvm.internal.k_2.C(ComposableLambdas.recipeListContent, false, 574797009)
        kotlin.jvm.internal.k_2.C(ComposableLambdas.scaffoldContent, false, -2000292864)
        kotlin.jvm.internal.k_2.C(ComposableLambdas.recipeFeedContent, false, 1521285149)
    }
}
