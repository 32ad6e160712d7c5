/*
 * Exposes WebViewActivity.onBackPressed as a no-argument function, so callers can trigger the
 * activity's back handling.
 */
package app.webview

import com.oblevia.govegan.ui.webView.WebViewActivity

class WebViewBackPressedAction(
    private val activity: WebViewActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
