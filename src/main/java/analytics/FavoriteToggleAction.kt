/*
 * Toggles a recipe's favorite flag and then logs the change with a FavoriteStatusChangeEvent run
 * on the event session's dispatcher.
 */
package analytics

import androidx.compose.runtime.mutableStateOf
import com.oblevia.govegan.data.model.Recipe
import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.FavoriteStatusChangeEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class FavoriteToggleAction(
    private val recipe: Recipe,
    private val viewModel: AnalyticsUseCaseImpl,
) {
    suspend operator fun invoke() {
        // Replaces the state holder with a new one carrying the inverted flag
        recipe.isFavorite = mutableStateOf(!recipe.isFavorite.value)
        // The flag is flipped before logging, so the event is built from the recipe after the
        // change: a recipe that was a favorite (true) is logged holding false.
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (FavoriteStatusChangeEvent(this@with, recipe, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
