package app.ui.widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.bridge

/** The first commit's renamed bag `FilterButtonIcon`: its text composables (their look is not in the first commit). */
object FilterButtonIcon {
    /** IconLabel(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconLabel(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }

    /** IconCaption(modifier, label): the label's text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun IconCaption(changed: Int, composer: Composer, modifier: Modifier, label: String) = bridge(composer) { Text(label, modifier) }

    /** WeekPagerScreen(...): the register screen, app.helpers.AppComposables.RegisterScreen (the same call; app.ui.diet.ActionComposable's variant 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun WeekPagerScreen(
        modifier: Modifier, enabled: Boolean, checked: Boolean, onClick: () -> Unit, onDismiss: () -> Unit, onItemSelected: (Int) -> Unit,
        onSelect: (Int) -> Unit, onValueChange: (Int) -> Unit, visible: Boolean, composer: Composer, changed: Int,
    ) = app.helpers.AppComposables.RegisterScreen(
        modifier, enabled, checked, onClick, onDismiss, onItemSelected as app.helpers.Callback, onSelect as app.helpers.Callback,
        onValueChange as app.helpers.Callback, visible, composer, changed,
    )
}
