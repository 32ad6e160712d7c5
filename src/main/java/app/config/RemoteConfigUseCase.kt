/*
 * Gives ConfigUseCase, the Remote Config values, a second name here.
 */
package app.config

typealias RemoteConfigUseCase = ConfigUseCase
