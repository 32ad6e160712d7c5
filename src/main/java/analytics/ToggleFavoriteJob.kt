package analytics

import app.analytics.AnalyticsSession
import app.analytics.SignedOutFavoriteClickEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.Recipe

/**
 * A signed-out user's heart: only the click is logged. Nothing is stored, so the recipe's favourite
 * flag stays as it is (the repository picks add or remove from it once someone signs in).
 */
internal suspend inline fun toggleFavoriteJob(
    recipe: Recipe,
    repository: AnalyticsUseCaseImpl,
) {
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, SignedOutFavoriteClickEvent(lifecycle, recipe, null)
    )
}
