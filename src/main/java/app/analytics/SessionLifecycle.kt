package app.analytics

/** The type AnalyticsSession is declared with; it adds no members. */
interface SessionLifecycle
