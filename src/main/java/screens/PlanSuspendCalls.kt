package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The first commit's bag `screens.PlanSuspendCalls`: the member that app/ui/diet/ColumnComposable.kt calls, in compiled form. */
object PlanSuspendCalls {
    /** layoutContent(modifier, content, more): a LazyColumn on [modifier] filled by [content], then by [more]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun layoutContent(changed: Int, default: Int, composer: Composer, modifier: Modifier, content: (Any?) -> Any?, more: (Any?) -> Any?) =
        k0.bridge(composer) { LazyColumn(modifier) { content(this); more(this) } }
}
