package app.ui.diet

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// This package's readable code calls some library composables in their compiled form (explicit
// composer, changed/default masks, Dp unboxed as Float). These overloads take that form and hand
// on to the forwarding members of the first commit's hubs, which call the composables.

/** dimensionResource(id), the Dp unboxed as Float. */
internal fun dimensionResource(id: Int, composer: Composer): Float = bc.z_2.u0(id, composer)

/** colorResource(id). */
internal fun colorResource(id: Int, composer: Composer) = androidx.compose.ui.graphics.Color(na.d0_2.T(id, composer).toULong())

/** stringResource(id). */
internal fun stringResource(id: Int, composer: Composer): String = sc.l_2.X(id, composer)

/** isSystemInDarkTheme(). */
internal fun isSystemInDarkTheme(composer: Composer): Boolean = androidx.compose.foundation.a_2.k(composer)

/** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
internal fun LazyColumn(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
) = bc.z_2.q(
    modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
    content, composer, changed, default,
)
