package app.resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/** The drawer's vector icons. */
object IconResources {
    /** The favourites row's icon. */
    @JvmStatic
    fun favoriteIcon(): ImageVector = Icons.Filled.Favorite
}
