/*
 * Lets the deeplink package refer to the dynamic link source directly.
 */
package deeplink

typealias DeeplinkUseCase = app.deeplink2.DynamicLinkSource
