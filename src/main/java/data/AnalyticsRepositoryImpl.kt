/*
 * Gives the app's analytics repository implementation a name in this package.
 */
package data

typealias AnalyticsRepositoryImpl = app.data.repository.AnalyticsRepositoryImpl
