package app.data.repository

import analytics.AnalyticsRepository
import app.analytics.AnalyticsSource

/**
 * Holds the analytics session (AnalyticsModule's AnalyticsSession). The analytics functions read
 * it as `session` (to run the event bodies) and as `dataSource` (for the events they name after
 * the data they report); both are the one session.
 */
class AnalyticsRepositoryImpl(val dataSource: AnalyticsSource) : AnalyticsRepository {
    val session: AnalyticsSource
        get() = dataSource
}
