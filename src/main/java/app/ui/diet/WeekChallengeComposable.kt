package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Placeholder: AdSurfaceContent's surface content; its look is not in the first commit, so it shows a placeholder on [modifier]. */
class WeekChallengeComposable(
    contentIndex: Int, count: Int, val modifier: Modifier, items: List<Any?>, headers: List<Any?>, footers: List<Any?>, onSelect: Function1<Any?, Any?>,
    onAction: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, onConfirm: Function1<Any?, Any?>, scope: ec.i_2, expanded: Boolean, enabled: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Placeholder.draw(modifier, composer)
}
