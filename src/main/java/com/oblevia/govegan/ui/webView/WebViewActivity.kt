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

        // A missing "URL" extra yields null, which is passed on unchanged. This runs on every
        // onCreate, including recreation after a configuration change.
        val url = intent.getStringExtra("URL")
        viewModel.viewModelScope.launch {
            viewModel.loadInput(url)
        }
    }

    companion object : IntentFactory(25)
}

@androidx.compose.runtime.Composable
private fun WebViewActivity.WebViewScreen() = WebViewScreen(viewModel, ::finish)
