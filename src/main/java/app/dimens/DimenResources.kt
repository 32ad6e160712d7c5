package app.dimens

import androidx.compose.runtime.Composer

/**
 * The library member of the first commit's renamed bag `app.dimens.DimenResources`. Its app
 * composable (challengeDayItem) is another task's and is added here there.
 */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)
}
