package app.analytics

/** The analytics session as Koin hands it to AnalyticsRepositoryImpl (ServiceFactory kind 10). */
typealias AnalyticsSource = AnalyticsSession
