package analytics

import app.analytics.TelreToDayChangedEvent
import app.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.TelreToDay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the given day through TelreToDayChangedEvent on the session's dispatcher; the cast
 * throws for any other repository type.
 */
class LoadTelreToDayCoroutine(
    private val repository: AnalyticsUseCaseImpl,
    private val day: TelreToDay
) {
    suspend operator fun invoke() {
        withContext(
            (repository.analyticsRepository as AnalyticsRepositoryImpl).session.dispatcher
        ) {
            (TelreToDayChangedEvent(
                (repository.analyticsRepository as AnalyticsRepositoryImpl).session,
                day, null
            ) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
