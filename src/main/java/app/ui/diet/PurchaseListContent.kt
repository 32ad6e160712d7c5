package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The purchase section's list (the app's lambda group behind PurchaseDeclareSection's variant 3;
 * its items are not in the first commit): the option's box, as bc.z_2.OptionRow shows it.
 */
class PurchaseListContent(
    private val bits: Int,
    private val modifier: w0.m_2,
    private val onAction: qb.a_2,
    private val onItem: qb.c_2,
    private val highlighted: Boolean,
    private val showDeclare: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { bc.z_2.OptionRow(0, androidx.compose.runtime.currentComposer, modifier, onAction, highlighted) }
    }
}
