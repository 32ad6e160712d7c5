/*
 * Records a category click: the use case's repository session supplies the dispatcher, and a
 * CategoryClickLogger built for the category runs there as a suspend lambda.
 */
package analytics

import com.oblevia.govegan.data.model.Category
import data.AnalyticsRepositoryImpl
import app.analytics.CategoryClickLogger
import events.EventRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class CategoryAction(
    private val viewModel: AnalyticsUseCaseImpl,
    private val category: Category,
) {
    suspend operator fun invoke() {
        with((viewModel.analyticsRepository as AnalyticsRepositoryImpl).session as EventRepository) {
            // The logger object is cast to a suspend receiver function and called with the
            // withContext scope as receiver; its return value is discarded.
            withContext(dispatcher) {
                (CategoryClickLogger(this@with, category, null) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
    }
}
