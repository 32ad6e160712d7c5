package com.oblevia.govegan.ui.webView

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview.PageVisitedHandler
import app.webview.WebViewModel

/**
 * The view model's page in a WebView (JavaScript on, zoomed out to the width), with a progress
 * indicator while a page loads; each finished page is logged (PageVisitedHandler). Back goes back
 * in the page history, and [onExit] runs when there is none.
 */
@Composable
fun WebViewScreen(viewModel: WebViewModel, onExit: () -> Unit) {
    val url = viewModel.url.value ?: return
    val client = remember(viewModel) {
        object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                viewModel.isLoading.value = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                viewModel.isLoading.value = false
                PageVisitedHandler(viewModel)(url)
            }
        }
    }
    val webView = remember { mutableStateOf<WebView?>(null) }
    BackHandler { webView.value?.takeIf { it.canGoBack() }?.goBack() ?: onExit() }
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webViewClient = client
                    setInitialScale(1)
                    settings.javaScriptEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    loadUrl(url)
                }.also { webView.value = it }
            },
            modifier = Modifier.fillMaxSize(),
        )
        if (viewModel.isLoading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
