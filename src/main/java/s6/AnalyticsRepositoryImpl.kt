/*
 * Gives the data layer's analytics implementation a name in this package.
 */
package s6

typealias AnalyticsRepositoryImpl = app.data.repository.AnalyticsRepositoryImpl
