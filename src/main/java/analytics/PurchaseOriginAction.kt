/*
 * Logs a premium purchase click with its origin by running a PremiumPurchaseClickEvent on the
 * event session's dispatcher.
 */
package analytics

import com.oblevia.govegan.data.model.SubscriptionPurchaseOriginEnum
import data.AnalyticsRepositoryImpl
import events.EventRepository
import app.analytics.PremiumPurchaseClickEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * The origin enum is passed through as it is, and the action does no mapping of it.
 */
class PurchaseOriginAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val origin: SubscriptionPurchaseOriginEnum,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            withContext(dispatcher) {
                (PremiumPurchaseClickEvent(this@with, origin, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
