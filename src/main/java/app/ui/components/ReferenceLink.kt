package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/** The first commit's renamed bag `ReferenceLink`: its text composables (their look is not in the first commit). */
object ReferenceLink {
    /** LinkText(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LinkText(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }

    /** LinkTitle(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LinkTitle(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }
}
