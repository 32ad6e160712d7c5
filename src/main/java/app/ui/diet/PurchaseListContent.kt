package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * The purchase section's list (the app's lambda group behind PurchaseDeclareSection's variant 3;
 * its items are not in the first commit): the option's box, as bc.z_2.OptionRow shows it.
 */
class PurchaseListContent(
    private val bits: Int,
    private val modifier: Modifier,
    private val onAction: Function0<Any?>,
    private val onItem: Function1<Any?, Any?>,
    private val highlighted: Boolean,
    private val showDeclare: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { bc.z_2.OptionRow(0, androidx.compose.runtime.currentComposer, modifier, onAction, highlighted) }
    }
}
