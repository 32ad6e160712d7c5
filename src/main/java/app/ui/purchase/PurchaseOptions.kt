package app.ui.purchase

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.AppComposables

/** The first commit's renamed bag `PurchaseOptions`. */
object PurchaseOptions {
    /** OptionButton(modifier, onAction, enabled): the premium purchase button, AppComposables.PurchaseButton (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionButton(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, checked: Boolean) =
        AppComposables.PurchaseButton(changed, composer, modifier, onAction as () -> Unit, checked)
}
