/*
 * Draws one row of the side menu. The row is chosen by index: 0 diet, 1 challenge, 2 blog, 3
 * profile, 4 favorites, 5 terms of service, and any other value remove ads. Every row loads its
 * text from string resources and remembers a MenuItemAction that carries a fixed action number and
 * onItemClick. It then passes text, icon and action to a DimenResources button. invoke sends every
 * index to renderItem, and renderItem does the per-row work.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.resources.DimenResources
import app.resources.IconResources
import sc.StringResources
import app.ui.menu.MenuItemAction
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

/**
 * The changedFlags constructor argument is not stored. Only index and onItemClick take part in
 * rendering.
 */
class MenuItemContent(
    changedFlags: Int,
    val index: Int,
    val onItemClick: (String) -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Each branch follows the same order: a skip check, the text lookup, a remembered click
     * action, then the button call. The action numbers run from 1 for index 0 up to 7 for the else
     * branch. For example, index 3 builds MenuItemAction(4, onItemClick).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderItem(scope: LazyItemScope, composer: Composer, flags: Int) {
        val modifier = Modifier
        val empty = Composer.Empty
        val onItemClick = this.onItemClick
        when (index) {
            0 -> {
                // Keeps bits 0, 4 and 6 of flags. The row skips only when exactly bit 4 is set and
                // the composer allows skipping. For example, flags 0b10000 can skip, while flags
                // 0b10001 always redraws the row.
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_vegan_diet, composer)
                val icon: Int = R.drawable.ic_vegan_diet
                // The group uses a fixed key, and composer.changed compares onItemClick with the
                // value from the last composition. A new action is built only when the callback
                // differs or nothing is stored yet (Composer.Empty). Otherwise the button keeps
                // getting the same action object across recompositions.
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(1, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The remembered value is cast back to a no-argument function. That cast holds
                // because only MenuItemAction instances are stored in this slot.
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
            1 -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_vegan_challenge_description, composer)
                val icon: Int = R.drawable.ic_vegan_challenge
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(2, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
            2 -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_blog_description, composer)
                val icon: Int = R.drawable.ic_blog
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(3, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
            3 -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_vegan_profile_description, composer)
                val icon: Int = R.drawable.ic_vegan_profile_black
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(4, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
            4 -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Unlike the other rows, favorites gets its icon from IconResources.favoriteIcon()
                // rather than a drawable id. It therefore calls menuVectorButton and passes 3072
                // where the other rows pass 3120.
                val text = StringResources.stringResource(R.string.favorite_recipes, composer)
                val icon = IconResources.favoriteIcon()
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(5, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuVectorButton(text, icon, onClick as () -> Unit, modifier, composer, 3072, 0)
                return
            }
            5 -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_terms_of_service_description, composer)
                val icon: Int = R.drawable.ic_terms_of_service
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(6, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
            else -> {
                if ((flags and 0b1010001) == 0b10000) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = StringResources.stringResource(R.string.menu_remove_ads, composer)
                val icon: Int = R.drawable.ic_remove_ad
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed(onItemClick)
                var onClick = composer.rememberedValue()
                if (keyChanged || onClick === empty) {
                    onClick = MenuItemAction(7, onItemClick)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                DimenResources.menuButton(text, icon, onClick as () -> Unit, modifier, composer, 3120, 0)
                return
            }
        }
    }

    /**
     * Every index goes to renderItem, which makes its own choice of branch from the stored index.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        when (index) {
            0 -> renderItem(scope, composer, flags)
            1 -> renderItem(scope, composer, flags)
            2 -> renderItem(scope, composer, flags)
            3 -> renderItem(scope, composer, flags)
            4 -> renderItem(scope, composer, flags)
            5 -> renderItem(scope, composer, flags)
            else -> renderItem(scope, composer, flags)
        }
    }
}
