package app.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The first commit's app holder `app.plan.PlanSuspendCalls`: the action rows that
 * app.ui.diet.SpacedItemLambda draws, in compiled form. Their look (and what they hand to
 * [callback]) is not in the tree: each shows a plain grey box.
 */
object PlanSuspendCalls {
    @JvmStatic
    fun actionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) =
        k0.bridge(composer) { Box(modifier.size(48.dp).background(Color.LightGray)) }

    @JvmStatic
    fun paddedActionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) = actionRow(modifier, callback, composer, changed)
}
