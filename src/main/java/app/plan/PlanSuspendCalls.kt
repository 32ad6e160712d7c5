package app.plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The first commit's bag `app.plan.PlanSuspendCalls` of app composables (not app.app.helpers'):
 * the members that app/ui/diet/ContentItemLambda.kt and SpacedItemLambda.kt call, in compiled form.
 */
object PlanSuspendCalls {
    /** ContentItemLambda's item, the sign-in screen's e-mail field (app.helpers.AppComposables.EmailField, the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkableItem(changed: Int, composer: Composer, modifier: Modifier, onClick: (Any?) -> Any?, checked: Boolean) =
        app.helpers.AppComposables.EmailField(changed, composer, modifier, onClick as app.helpers.Callback, checked)

    /** SpacedItemLambda's rows of the account screens: the password field (app.helpers.AppComposables.PasswordField, the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun actionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) =
        app.helpers.AppComposables.PasswordField(modifier, callback as app.helpers.Callback, composer, changed)

    /** The Google button (app.helpers.AppComposables.GoogleSignInButton, the same call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun paddedActionRow(modifier: Modifier, callback: (Any?) -> Any?, composer: Composer, changed: Int) =
        app.helpers.AppComposables.GoogleSignInButton(modifier, callback as app.helpers.Callback, composer, changed)
}
