package events

/** The analytics session as the analytics actions name it. */
typealias EventRepository = app.analytics.AnalyticsSession
