/*
 * Holds composable lambda instances that are built when the object is first accessed. The kept one
 * draws LeaderboardSection. The init block runs after contentLambda's initializer and builds a
 * WeekChallengeSection instance that is dropped.
 */
package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    // Lambda for LeaderboardSection composable
    val contentLambda: ComposableLambda =
        composableLambdaInstance(374287096, false) { composer: Composer, changed: Int ->
            if (changed and 0xB == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                LeaderboardSection(composer, 0)
            }
        }

    init {
        // Lambda for WeekChallengeSection; created but not kept
        composableLambdaInstance(913923233, false) { composer: Composer, changed: Int ->
            if (changed and 0xB == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                WeekChallengeSection(composer, 0)
            }
        }
    }
}
