/*
 * Holds three composable lambda instances, stored as menuScreenCache, recipeScreenCache and
 * listScreenCache. Each is built once, when the object is first accessed.
 */
package app.ui.diet

import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lambdas.ScreenLambdas

object ScreenComposables {
    val menuScreenCache = composableLambdaInstance(1328428339, false, k0.a0_2.A)
    val recipeScreenCache = composableLambdaInstance(-2001048211, false, ScreenLambdas.recipeScreenBlock)
    val listScreenCache = composableLambdaInstance(1147378572, false, ScreenLambdas.listScreenBlock)
}
