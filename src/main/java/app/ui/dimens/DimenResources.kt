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

    /** verticalList: foundation's LazyColumn in its compiled form (bc.z_2.q). */
    @JvmStatic
    fun verticalList(
        modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = bc.z_2.q(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content,
        composer, changed, default,
    )
}
