package app.resources

import androidx.compose.runtime.Composer

/**
 * The library member of the first commit's renamed bag `app.resources.DimenResources`. Its app
 * composables (menuButton, menuVectorButton) are another task's and are added here there.
 */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)
}
