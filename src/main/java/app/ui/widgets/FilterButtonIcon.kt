package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.AppComposables

/** The first commit's renamed bag `FilterButtonIcon`: its text composables are app.helpers.AppComposables' BodyText and TitleText. */
object FilterButtonIcon {
    /** IconLabel(modifier, label): BodyText (its restart is app.ui.diet.ThemedTextComposable's variant 0). */
    @JvmStatic
    fun IconLabel(changed: Int, composer: Composer, modifier: Modifier, label: String) = AppComposables.BodyText(changed, composer, modifier, label)

    /** IconCaption(modifier, label): TitleText (its restart is app.ui.diet.ThemedTextComposable's variant 1). */
    @JvmStatic
    fun IconCaption(changed: Int, composer: Composer, modifier: Modifier, label: String) = AppComposables.TitleText(changed, composer, modifier, label)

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
