package analytics

/** The analytics session as the Google sign-in result handler names it. */
typealias AnalyticsTracker = app.analytics.AnalyticsSession
