/*
 * Callback object that forwards each invocation to the activity's onBackPressed.
 */
package app.favorites

import com.oblevia.govegan.ui.favorites.FavoritesActivity

internal class FavoritesBackPressedRef(
    private val activity: FavoritesActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
