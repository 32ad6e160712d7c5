package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Placeholder: AdSurfaceContent's surface content; its look is not in the first commit, so it shows a placeholder on [modifier]. */
class WeekChallengeComposable(
    contentIndex: Int, count: Int, val modifier: Modifier, items: List<Any?>, headers: List<Any?>, footers: List<Any?>, onSelect: qb.c_2,
    onAction: qb.c_2, onDismiss: qb.c_2, onConfirm: qb.c_2, scope: ec.i_2, expanded: Boolean, enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}
