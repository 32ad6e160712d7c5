package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The first commit's renamed bag `Sections`: the list rows its decompiled items call. */
object Sections {
    /** SwitchItem(modifier, onChange, isError): the account screens' e-mail field, app.helpers.AppComposables.EmailField (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SwitchItem(changed: Int, composer: Composer, modifier: Modifier, onChange: Function1<*, *>, checked: Boolean) =
        app.helpers.AppComposables.EmailField(changed, composer, modifier, onChange as app.helpers.Callback, checked)

    /** ActionCard(modifier, onAction, enabled): the register button, app.helpers.AppComposables.RegisterButton (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ActionCard(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, selected: Boolean) =
        app.helpers.AppComposables.RegisterButton(changed, composer, modifier, onAction as () -> Unit, selected)

    /** OptionCard(modifier, onAction, enabled): the challenge's purchase button, app.helpers.AppComposables.PurchaseButton (the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionCard(changed: Int, composer: Composer, modifier: Modifier, onAction: Function0<*>, checked: Boolean) =
        app.helpers.AppComposables.PurchaseButton(changed, composer, modifier, onAction as () -> Unit, checked)
}
