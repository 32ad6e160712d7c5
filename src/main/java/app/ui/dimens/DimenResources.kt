package app.ui.dimens

import androidx.compose.runtime.Composer

/**
 * The library members of the first commit's renamed bag `app.ui.dimens.DimenResources`. Its app
 * composables (verticalList, TaskItem, TaskItemAlt) are another task's and are added here there.
 */
object DimenResources {
    /** dimensionResource(id), the Dp unboxed as Float. */
    @JvmStatic
    fun dimen(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

    /** invalidApplier(), as the inlined ComposeNode calls it. */
    @JvmStatic
    fun failInvalidApplier() = k0.Internals.invalidApplier()
}
