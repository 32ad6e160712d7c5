package f0

import android.webkit.WebViewClient
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.diet.WebPages

/** WebPages.WebViewContent's restart block (R8 lambda): runs it again with the same arguments. */
class g0(
    private val url: String,
    private val client: WebViewClient,
    private val isLoading: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        WebPages.WebViewContent(url, client, isLoading, modifier, composer, changed or 1)
}
