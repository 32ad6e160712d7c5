package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/** The first commit's renamed bag `Sections`: the list rows its decompiled items call. */
object Sections {
    /** SwitchItem(modifier, onChange, checked): a switch calling [onChange] with its new state. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SwitchItem(changed: Int, composer: Composer, modifier: Modifier, onChange: Function1<*, *>, checked: Boolean) =
        bridge(composer) { androidx.compose.material3.Switch(checked, { (onChange as (Any?) -> Any?).invoke(it) }, modifier) }

    /** ActionCard(modifier, onAction, selected): a choice (its look is not in the first commit; a radio button). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ActionCard(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, selected: Boolean) =
        bridge(composer) { bc.ChoiceRow(modifier, { onAction.invoke() }, selected) }

    /** OptionCard(modifier, onAction, enabled): the challenge's purchase button, app.helpers.AppComposables.PurchaseButton (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionCard(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, checked: Boolean) =
        app.helpers.AppComposables.PurchaseButton(changed, composer, modifier, onAction as () -> Unit, checked)
}
