package app.ui.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/** The first commit's renamed bag `FilterButtonIcon`: its text composables (their look is not in the first commit). */
object FilterButtonIcon {
    /** IconLabel(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconLabel(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }

    /** IconCaption(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconCaption(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }
}
