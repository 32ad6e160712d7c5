package app.sections

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import k0.bridge

/** The first commit's renamed bag `app.sections.PlanSuspendCalls`: the purchase screens' text sections. */
object PlanSuspendCalls {
    /** heading(modifier, text): a section's title. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun heading(changed: Int, composer: Composer, modifier: Modifier, text: String) =
        bridge(composer) { Text(text, modifier, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.h6) }

    /** paragraph(modifier, text): a section's body text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paragraph(changed: Int, composer: Composer, modifier: Modifier, text: String) =
        bridge(composer) { Text(text, modifier, style = MaterialTheme.typography.body1) }

    /** divider(modifier): a line between sections. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(modifier: Modifier, composer: Composer, changed: Int) = bridge(composer) { HorizontalDivider(modifier) }
}
