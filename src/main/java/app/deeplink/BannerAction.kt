/*
 * Gives this package the banner module's BannerAction under the same name.
 */
package app.deeplink

typealias BannerAction = banner.BannerAction
