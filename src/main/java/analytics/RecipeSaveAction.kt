/*
 * Logs a saved TelreToRecipe by running a TelreToTaskStateLogger for it on the event session's
 * dispatcher, suspending until it is done.
 */
package analytics

import com.oblevia.govegan.data.model.TelreToRecipe
import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.TelreToTaskStateLogger
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class RecipeSaveAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val recipe: TelreToRecipe,
) {
    suspend operator fun invoke() {
        // Both casts are preconditions, and a wrong repository or session type throws a
        // ClassCastException.
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (TelreToTaskStateLogger(this@with, recipe, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
