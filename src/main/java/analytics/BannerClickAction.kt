/*
 * Records a banner click by running a BannerClickLogger for the given banner on the event
 * session's dispatcher, and suspends the caller until it finishes.
 */
package analytics

import com.oblevia.govegan.data.model.Banner
import data.AnalyticsRepositoryImpl
import app.analytics.BannerClickLogger
import events.EventRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class BannerClickAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val banner: Banner,
) {
    suspend operator fun invoke() {
        // Both casts must hold; otherwise a ClassCastException is thrown before anything is
        // logged.
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (BannerClickLogger(this@with, banner, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
