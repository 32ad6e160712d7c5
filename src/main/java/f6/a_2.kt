package f6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The library members of the first commit's mixed R8 hub `f6.a_2` that its UI code calls. The
 * app's own composables in this hub (v, w, f, g, r) are another task's and are added here there.
 */
object a_2 {
    // The app's own members that PreviewContent calls (its preview slots 14, 15 and 17).

    /** g(modifier): the empty-list state. */
    @JvmStatic
    fun g(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = k0.bridge(composer) {
        androidx.compose.foundation.layout.Box(modifier, contentAlignment = androidx.compose.ui.Alignment.Center) {
            androidx.compose.material.Text(androidx.compose.ui.res.stringResource(com.oblevia.govegan.R.string.empty_recipe_list))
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
}
