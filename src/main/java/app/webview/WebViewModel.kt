/*
 * Holds the in-app web page's address as Compose state; loadInput is the only code here that sets
 * it.
 */
package app.webview

import analytics.AnalyticsUseCase
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ads.AdsUseCase
import app.auth.flow.UserUseCase
import app.config.ConfigUseCase
import app.notifications.NotificationsUseCase

/** The in-app web page: the address to show. */
class WebViewModel(
    val adsUseCase: AdsUseCase,
    val notificationsUseCase: NotificationsUseCase,
    val remoteConfigUseCase: ConfigUseCase,
    val userUseCase: UserUseCase,
    val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {
    /**
     * Null until loadInput runs; composables that read it recompose when it changes.
     */
    val url = mutableStateOf<String?>(null)

    fun loadInput(input: String?) {
        url.value = input
    }
}
