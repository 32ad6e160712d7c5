/*
 * Draws the last row of the side menu. The label reads sign out when isSignedIn is true and sign
 * in otherwise. The row remembers a MenuItemAction with action number 8 and shows a profile icon.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.DimenResources
import sc.StringResources
import app.ui.menu.MenuItemAction
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

class SignInItemContent(
    val isSignedIn: Boolean,
    val onClick: (String) -> Unit,
    changedFlags: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Bits 0, 4 and 6 are kept. The row skips only when exactly bit 4 is set and the composer
        // allows skipping.
        if ((flags and 0b1010001) == 0b10000) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Each branch opens a replaceable group with its own key. When isSignedIn flips, the text
        // lookup is treated as a different group rather than reused. The single
        // endReplaceableGroup closes whichever group was opened.
        val stringId: Int
        if (isSignedIn) {
            composer.startReplaceableGroup(-2115990361)
            stringId = R.string.menu_sign_out
        } else {
            composer.startReplaceableGroup(-2115990276)
            stringId = R.string.menu_sign_in
        }
        val text = StringResources.stringResource(stringId, composer)
        composer.endReplaceableGroup()
        val icon: Int = R.drawable.ic_profile
        // A new MenuItemAction is stored only when onClick differs from the last composition or
        // nothing is remembered yet. Otherwise the button keeps getting the same action object.
        composer.startReplaceableGroup(1157296644)
        val onClick = this.onClick
        val keyChanged = composer.changed(onClick)
        var action = composer.rememberedValue()
        if (keyChanged || action === Composer.Empty) {
            action = MenuItemAction(8, onClick)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceableGroup()
        // The remembered value is cast to a no-argument function. Only MenuItemAction instances
        // are stored in this slot.
        DimenResources.menuButton(text, icon, action as () -> Unit, Modifier, composer, 3120, 0)
    }
}
