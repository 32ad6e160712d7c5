/*
 * Builds one composable lambda instance when the class is initialised and exposes it as the static
 * contentLambda field, so every caller reads the same instance.
 */
package app.ui.diet

import androidx.compose.runtime.internal.composableLambdaInstance

abstract class DietScreenLambdas {

    companion object {
        @JvmField
        val contentLambda = composableLambdaInstance(
            -1583612756,
            false,
            PreviewContent.ChallengeNavRow
        )

        init {
            // This instance is created but not stored
            composableLambdaInstance(
                1843514549,
                false,
                PreviewContent.TelreToWeekPreview
            )
        }

    }

}
