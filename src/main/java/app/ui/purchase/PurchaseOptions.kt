package app.ui.purchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/** The first commit's renamed bag `PurchaseOptions`. */
object PurchaseOptions {
    /** OptionButton(modifier, onAction, checked): a purchase option's box (its look is not in the first commit), as bc.z_2.OptionRow. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OptionButton(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, checked: Boolean) =
        bridge(composer) { bc.DeclareRow(modifier, { onAction.invoke() }, checked) }
}
