/*
 * Lets app.repository code name app.data.repository.AnalyticsRepositoryImpl through an alias.
 */
package app.repository

typealias AnalyticsRepositoryImpl = app.data.repository.AnalyticsRepositoryImpl
