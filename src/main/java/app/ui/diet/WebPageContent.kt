package app.ui.diet

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import k0.bridge

/**
 * WebPages.WebPageScaffold's lambdas (R8 group): built (modifier, dirty, onPageVisited, onBackClick,
 * url) it is the theme's content, a back button (PreviewContent's back icon) over the web page whose
 * finished pages go to onPageVisited, and back goes back in the page's history (NavigationLambda's
 * goBackAction) while there is one; built (onBackClick, onPageVisited, url, modifier, changed) it is
 * the restart block.
 */
class WebPageContent private constructor(
    private val onBackClick: Function0<Any?>,
    private val onPageVisited: Function1<Any?, Any?>,
    private val url: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val restart: Boolean,
) : (Composer, Int) -> Unit {
    constructor(modifier: Modifier, dirty: Int, onPageVisited: Function1<Any?, Any?>, onBackClick: Function0<Any?>, url: String) :
        this(onBackClick, onPageVisited, url, modifier, dirty, false)

    constructor(onBackClick: Function0<Any?>, onPageVisited: Function1<Any?, Any?>, url: String, modifier: Modifier, changed: Int) :
        this(onBackClick, onPageVisited, url, modifier, changed, true)

    override fun invoke(composer: Composer, force: Int) {
        if (restart) WebPages.WebPageScaffold(onBackClick, onPageVisited, url, modifier, composer, changed or 1)
        else bridge(composer) { Page() }
    }

    @Composable
    private fun Page() {
        var isLoading by remember { mutableStateOf(true) }
        var canGoBack by remember { mutableStateOf(false) }
        val client = remember {
            object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                    canGoBack = view.canGoBack()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    isLoading = true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    isLoading = false
                    onPageVisited(url)
                }
            }
        }
        BackHandler(canGoBack) { NavigationLambda.goBackAction() }
        Column(modifier) {
            IconButton(onClick = { onBackClick() }) { PreviewContent.BackButtonIcon.invoke(currentComposer, 0) }
            WebPages.WebViewContent(url, client, isLoading, Modifier, currentComposer, 0)
        }
    }
}
