package analytics

import app.analytics.AnalyticsSession
import app.analytics.QuariRoCategorySelectEvent
import app.coroutines.PlanSuspendCalls
import app.data.repository.AnalyticsRepositoryImpl
import com.oblevia.govegan.data.model.FilterEnum

internal suspend inline fun applyFilterJob(
    repository: AnalyticsUseCaseImpl,
    filter: FilterEnum,
) {
    val analyticsRepository = repository.analyticsRepository
    val lifecycle = (analyticsRepository as AnalyticsRepositoryImpl).session as AnalyticsSession
    // The selected filter goes as-is to QuariRoCategorySelectEvent, which runs on the
    // dispatcher owned by the session.
    PlanSuspendCalls.withDispatcher(
        lifecycle.dispatcher, QuariRoCategorySelectEvent(lifecycle, filter, null)
    )
}
