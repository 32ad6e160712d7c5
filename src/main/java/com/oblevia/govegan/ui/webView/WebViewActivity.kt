/*
 * Reads the URL string extra, hands it to the view model's loadInput inside viewModelScope, and
 * renders the web page scaffold once the view model's url holds a value. The scaffold's back
 * action and page-visit callback are built over this activity and its view model.
 */
package com.oblevia.govegan.ui.webView

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.oblevia.govegan.ui.BaseActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import theme.GoveganTheme
import app.webview.WebViewModel
import navigation.IntentFactory
import androidx.compose.runtime.currentComposer
import app.ui.diet.WebPages
import app.webview.PageVisitedHandler
import app.webview.WebViewBackPressedAction

class WebViewActivity : BaseActivity() {

    val viewModel: WebViewModel by inject()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GoveganTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    WebViewScreen()
                }
            }
        }

        // getStringExtra gives null when the extra is missing, and that null is passed on
        // unchanged.
        val url = intent.getStringExtra("URL")
        viewModel.viewModelScope.launch {
            viewModel.loadInput(url)
        }
    }

    companion object : IntentFactory(25)
}

/** The first commit's page: WebPages' scaffold, whose back arrow is the activity's back and whose finished pages are logged. */
@androidx.compose.runtime.Composable
@Suppress("UNCHECKED_CAST")
private fun WebViewActivity.WebViewScreen() {
    // While url is null the screen returns early and the surface stays empty.
    val url = viewModel.url.value ?: return
    WebPages.WebPageScaffold(WebViewBackPressedAction(this), PageVisitedHandler(viewModel) as Function1<Any?, Any?>, url, Modifier, currentComposer, 0)
}
