/*
 * Gives the analytics AnalyticsRepository interface a name in this package.
 */
package s6

typealias AnalyticsRepository = analytics.AnalyticsRepository
