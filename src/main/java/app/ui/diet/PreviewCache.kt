/*
 * Holds two composable content wrappers, each built once through kotlin.jvm.internal.k_2.C; the
 * init block makes a third such call and does not keep its result.
 */
package app.ui.diet

import app.compose.ComposableLambdas
import app.compose.lambdas.ScreenLambda

object PreviewCache {

    val defaultPreview: r0.d_2 =
        kotlin.jvm.internal.k_2.C(ComposableLambdas.recipePreviewContent, false, -1166494165)

    val themedPreview: r0.d_2 =
        kotlin.jvm.internal.k_2.C(ScreenLambda.themedContent, false, -1668574065)

    init {
        kotlin.jvm.internal.k_2.C(ComposableLambdas.dividerContent, false, -679054632)
    }
}
