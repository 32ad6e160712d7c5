/*
 * Builds the side menu's item list in a fixed order. First comes the profile item, then six
 * MenuItemContent rows with indexes 0 to 5. The remove-ads row (index 6) follows only when
 * showRemoveAds is true, and the sign-in or sign-out row always comes last. Every row shares the
 * same onItemClick and changedFlags.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

class MenuScreenContent(
    val changedFlags: Int,
    val onProfileClick: () -> Unit,
    val onItemClick: (String) -> Unit,
    val showRemoveAds: Boolean,
    val isSignedIn: Boolean
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val changedFlags = changedFlags
        // The profile item receives onProfileClick, not onItemClick.
        scope.item(
            content = composableLambdaInstance(
                -345489926,
                true,
                ProfileMenuItemContent(onProfileClick, changedFlags, 0)
            )
        )
        val onItemClick = onItemClick
        // Each row is wrapped in its own composable lambda key. The index given to MenuItemContent
        // decides which text, icon and action number the row shows.
        scope.item(content = composableLambdaInstance(-1328775375, true, MenuItemContent(changedFlags, 0, onItemClick)))
        scope.item(content = composableLambdaInstance(-529200846, true, MenuItemContent(changedFlags, 1, onItemClick)))
        scope.item(content = composableLambdaInstance(270373683, true, MenuItemContent(changedFlags, 2, onItemClick)))
        scope.item(content = composableLambdaInstance(1069948212, true, MenuItemContent(changedFlags, 3, onItemClick)))
        scope.item(content = composableLambdaInstance(1869522741, true, MenuItemContent(changedFlags, 4, onItemClick)))
        scope.item(content = composableLambdaInstance(-1625870026, true, MenuItemContent(changedFlags, 5, onItemClick)))
        // When showRemoveAds is false the list has eight items; when it is true it has nine.
        if (showRemoveAds) {
            scope.item(
                content = composableLambdaInstance(-1537404587, true, MenuItemContent(changedFlags, 6, onItemClick))
            )
        }
        scope.item(
            content = composableLambdaInstance(
                -826295497,
                true,
                SignInItemContent(isSignedIn, onItemClick, changedFlags)
            )
        )
    }
}
