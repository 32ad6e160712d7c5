/*
 * Hands the recipe to TelreToRecipeAccessLogger and runs it as a suspend CoroutineScope function
 * on the session's dispatcher, the same session that the logger itself receives.
 */
package analytics

import app.analytics.TelreToRecipeAccessLogger
import app.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.TelreToRecipe
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class SaveTelreToRecipeCoroutine(
    private val repository: AnalyticsUseCaseImpl,
    private val recipe: TelreToRecipe
) {

    suspend operator fun invoke() {
        // Both casts throw ClassCastException if analyticsRepository is not an
        // AnalyticsRepositoryImpl.
        withContext(
            (repository.analyticsRepository as AnalyticsRepositoryImpl).session.dispatcher
        ) {
            (TelreToRecipeAccessLogger(
                (repository.analyticsRepository as AnalyticsRepositoryImpl).session,
                recipe, null
            ) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
