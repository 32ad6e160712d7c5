package bc

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import k0.Internals
import k0.bridge
import k0.isDefault

/**
 * The library members of the first commit's mixed R8 hub `bc.z_2`. The app's own composables in
 * this hub (x, N, L, t, S, u, ...) are another task's and are added to this object there.
 */
object z_2 {
    /** dimensionResource(id); R8 dropped the changed flags. The Dp is returned unboxed, as Float. */
    @JvmStatic
    fun u0(id: Int, composer: Composer): Float = bridge(composer) { dimensionResource(id).value }

    /** invalidApplier(). */
    @JvmStatic
    fun W0() = Internals.invalidApplier()

    /** Icons.Filled.ArrowBack. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun A0(): ImageVector = Icons.Filled.ArrowBack

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        val reverse = if (isDefault(default, 3)) false else reverseLayout
        LazyColumn(
            modifier = if (isDefault(default, 0)) Modifier else modifier!!,
            state = if (isDefault(default, 1)) rememberLazyListState() else state!!,
            contentPadding = if (isDefault(default, 2)) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (isDefault(default, 4)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalAlignment = if (isDefault(default, 5)) Alignment.Start else horizontalAlignment!!,
            flingBehavior = if (isDefault(default, 6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (isDefault(default, 7)) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
