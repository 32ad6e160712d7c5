/*
 * Holds a composable lambda instance built from ScreenLambdas.cachedContentBlock. It is created
 * once, when the object is first accessed.
 */
package app.ui.diet

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas.ScreenLambdas

object ComposableCache {
    val cachedContent = composableLambdaInstance(-1652304575, false, ScreenLambdas.cachedContentBlock)

    init {
        composableLambdaInstance(-1372891706, false, ScreenLambdas.bottomNavBarBlock)
    }
}
