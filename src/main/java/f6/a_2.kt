package f6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.helpers.AppComposables
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The library members of the first commit's mixed R8 hub `f6.a_2` that its UI code calls. The
 * app's own composables in this hub (v, w, f, g, r, b) are added here.
 */
object a_2 {
    // The app's own members that PreviewContent calls (its preview slots 14, 15 and 17).

    /** g(modifier): the empty-list state (app.ui.diet's EmptyRecipesState). */
    @JvmStatic
    fun g(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        k0.bridge(composer) { app.ui.diet.EmptyRecipesState(modifier) }

    /** f(modifier, onEmailTextChange, isError): AppComposables' EmailField (its restart is app.ui.diet.IconOrButtonContent's mode 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onChange: Function1<*, *>, isError: Boolean) =
        AppComposables.EmailField(changed, composer, modifier, onChange as (Any) -> Unit, isError)

    /** r(modifier): the loading state, a progress indicator in the middle. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun r(first: Boolean, second: Boolean, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        k0.bridge(composer) {
            androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
                androidx.compose.material.CircularProgressIndicator()
            }
        }

    /** v(modifier, content): a list whose items [content] adds (LazyListScope.() -> Unit). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun v(changed: Int, default: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, content: Any?, second: Any?) =
        k0.bridge(composer) { androidx.compose.foundation.lazy.LazyColumn(modifier, content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit) }

    /** w(modifier, content, second): a list whose items [content] adds, then those [second] adds (both LazyListScope.() -> Unit). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(changed: Int, default: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, content: Any?, second: Any?) =
        k0.bridge(composer) {
            androidx.compose.foundation.lazy.LazyColumn(modifier) {
                k0.slot<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(content).invoke(this)
                k0.slot<androidx.compose.foundation.lazy.LazyListScope.() -> Unit>(second).invoke(this)
            }
        }

    /** N(modifier): the modifier filling the width. */
    @JvmStatic
    fun N(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxWidth()

    /** launch(context, start, block) with the `$default` mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun T(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start],
            block as suspend CoroutineScope.() -> Unit,
        )

    /** listOf(element). */
    @JvmStatic
    fun V(element: Any?): List<Any?> = listOf(element)

    /** The app's image composable, AppComposables' PainterImage (its restart is app/ui/diet/ProfileButtonContent.kt). */
    @JvmStatic
    fun b(
        painter: AsyncImagePainter, error: Function2<*, *, *>?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = AppComposables.PainterImage(painter, error, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
