package analytics

import app.analytics.TelreToLoadEvent
import app.repository.AnalyticsRepositoryImpl
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LoadVeganChallengeCoroutine(private val repository: AnalyticsUseCaseImpl) {

    suspend operator fun invoke() {
        withContext(
            (repository.analyticsRepository as AnalyticsRepositoryImpl).session.dispatcher
        ) {
            // Fires TelreToLoadEvent on the session dispatcher; one session supplies both the
            // dispatcher and the event.
            (TelreToLoadEvent((repository.analyticsRepository as AnalyticsRepositoryImpl).session, null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
