/*
 * Adapts a two-argument Compose content lambda to the activity. Kind 0 connects the back-press
 * handler to the activity's onBackPressed, and any other kind renders the activity's Content.
 */
package app.telreTo.compose

import androidx.compose.runtime.Composer
import com.oblevia.govegan.ui.telreTo.TelreToActivity
import ua.DateUtils

internal class TelreToContentLambda(
    private val kind: Int,
    private val activity: TelreToActivity
) : (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any  {
        return when (kind) {
            0 -> content(p1 as Composer, (p2 as Number).toInt())
            else -> content(p1 as Composer, (p2 as Number).toInt())
        }
    }

    // Skips the group when nothing changed and the composer is skipping
    private fun content(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // With changed = 2 the masked value is 2, so the group is skipped only while the
                // composer is skipping. With changed = 0 the masked value is 0, so the group
                // always composes.
                if ((changed and 11) != 2 || !composer.skipping) {
                    DateUtils.BackPressHandler(activity::onBackPressed, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    activity.Content(composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
