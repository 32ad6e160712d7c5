/*
 * Gives the dynamic links package a name for the dynamic link source.
 */
package dynamiclinks

typealias DynamicLinksUseCase = app.deeplink2.DynamicLinkSource
