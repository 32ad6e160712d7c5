package app.plan

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The first commit's bag `app.plan.PlanSuspendCalls` of app composables (not app.app.helpers'):
 * the members that app/ui/diet/ContentItemLambda.kt and SpacedItemLambda.kt call, in compiled form.
 */
object PlanSuspendCalls {
    /** A checkable item: a checkbox ticked when [checked], handing the new value to [onClick]. */
    @JvmStatic
    fun checkableItem(changed: Int, composer: Composer, modifier: Modifier, onClick: (Any?) -> Any?, checked: Boolean) =
        k0.bridge(composer) { Checkbox(checked, { onClick.invoke(it) }, modifier) }

    /** SpacedItemLambda's action rows: their look (and what they hand to [callback]) is not in the first commit; a placeholder. */
    @JvmStatic
    fun actionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) = app.ui.diet.Placeholder.draw(modifier, composer)

    @JvmStatic
    fun paddedActionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) = app.ui.diet.Placeholder.draw(modifier, composer)
}
