/*
 * Gives the storage layer's PreferencesSource a short name in this package.
 */
package n6

typealias PreferencesSource = app.storage.PreferencesSource
