/*
 * Logs recipe details opened from a notification by handing the name to an
 * OpenRecipeDetailsFromNotificationEvent that runs on the session's dispatcher.
 */
package analytics

import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.OpenRecipeDetailsFromNotificationEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class FetchByNameAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val name: String,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // The event runs inside withContext, so the caller resumes in its own context once
            // logging ends.
            withContext(dispatcher) {
                (OpenRecipeDetailsFromNotificationEvent(this@with, name, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
