/*
 * Gives the data layer's analytics implementation a name in this package.
 */
package repository

typealias AnalyticsRepositoryImpl = app.data.repository.AnalyticsRepositoryImpl
