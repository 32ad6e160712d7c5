/*
 * Wraps Compose grid, colour and surface calls as static functions that take an explicit Composer,
 * changed flags and a default bitmask. verticalGrid replaces each omitted argument with the
 * foundation default and then composes LazyVerticalGrid through bridge with the caller's composer.
 * colorFor and surface pass their arguments on unchanged to na.d0_2 and return its result.
 */
package app.ui.tasks

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import k0.bridge
import k0.isDefault

/** The first commit's renamed bag `app.ui.tasks.TaskAwaits`: foundation's LazyVerticalGrid in its compiled form. */
object TaskAwaits {
    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = bridge(composer) {
        // This is resolved before the call because the vertical arrangement's default depends on
        // it. With slots 4 and 5 both defaulted, reverse is false and items stack from
        // Arrangement.Top; a reversed grid with slot 5 defaulted gets Arrangement.Bottom.
        val reverse = if (isDefault(default, 4)) false else reverseLayout
        // A slot whose default bit is not set takes the passed value, and nullable ones are
        // unwrapped with !!, so a null there throws NullPointerException. content is cast
        // unchecked to a LazyGridScope receiver lambda, so a lambda of another shape fails only
        // when the grid runs it.
        LazyVerticalGrid(
            columns = columns,
            modifier = if (isDefault(default, 1)) Modifier else modifier!!,
            state = if (isDefault(default, 2)) rememberLazyGridState() else state!!,
            contentPadding = if (isDefault(default, 3)) PaddingValues(0.dp) else contentPadding!!,
            reverseLayout = reverse,
            verticalArrangement = if (isDefault(default, 5)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
            horizontalArrangement = if (isDefault(default, 6)) Arrangement.Start else horizontalArrangement!!,
            flingBehavior = if (isDefault(default, 7)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            userScrollEnabled = if (isDefault(default, 8)) true else userScrollEnabled,
            content = content as LazyGridScope.() -> Unit,
        )
    }

    /** colorResource(id), packed as Long (na.d0_2.T). */
    @JvmStatic
    fun colorFor(id: Int, composer: Composer): Long = na.d0_2.T(id, composer)

    /** Material Surface in its compiled form (na.d0_2.r). */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Long, contentColor: Long,
        border: androidx.compose.foundation.BorderStroke?, elevation: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) = na.d0_2.r(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)
}
