package s

import android.webkit.WebView

/** The web page's AndroidView update block (R8 lambda group, kind 4): the WebView loads [url]. */
class h1_2(private val url: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) = (view as WebView).loadUrl(url)
}
