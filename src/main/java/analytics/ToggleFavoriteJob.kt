package analytics

import app.analytics.AnalyticsSession
import app.analytics.SignedOutFavoriteClickEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import androidx.compose.runtime.mutableStateOf
import com.oblevia.govegan.data.model.Recipe

/**
 * Throws before any event is sent if the current favorite value is null or not a Boolean.
 */
internal suspend inline fun toggleFavoriteJob(
    recipe: Recipe,
    repository: AnalyticsUseCaseImpl,
) {
    // Replaces the favorite state with a new one holding the inverted value
    recipe.isFavorite = mutableStateOf(!(recipe.isFavorite.value as Boolean))
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    // Dispatched after the flip, so the event sees the new state.
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, SignedOutFavoriteClickEvent(lifecycle, recipe, null)
    )
}
