/*
 * Builds composable lambda instances once, when the class is initialised, and publishes two of
 * them as the static fields screenContentLambda and bottomBarLambda, so every caller reads the
 * same instances.
 */
package app.ui.diet

import androidx.compose.runtime.internal.composableLambdaInstance

abstract class ScreenLambdas {

    companion object {
        @JvmField
        val screenContentLambda = composableLambdaInstance(
            -1342863271,
            false,
            k0.a0_2.M
        )

        @JvmField
        val bottomBarLambda = composableLambdaInstance(
            -1597297686,
            false,
            PreviewContent.ChallengeNavAction
        )

        init {
            // This instance is created but not stored
            composableLambdaInstance(
                -1635150893,
                false,
                PreviewContent.ChallengeWeekPreview
            )
        }

    }

}
