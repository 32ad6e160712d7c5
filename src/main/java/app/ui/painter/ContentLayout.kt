/*
 * A layout modifier that records the latest incoming constraints in a StateFlow, measures its
 * child with those same constraints and places it at the origin. awaitSize suspends until
 * SizeFlow, built over that state, emits its first value.
 */
package app.ui.painter

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import flows.SizeFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import sizing.SizeAware

internal class ContentLayout(
) : LayoutModifier, SizeAware {

    // Latest constraints passed to measure
    private val sizeState = MutableStateFlow(Constraints.fixed(0, 0))

    override fun MeasureScope.measure(
        measurable: Measurable, constraints: Constraints
    ): MeasureResult {


        // StateFlow skips a value equal to the current one, so an unchanged measure pass does not
        // emit again.
        sizeState.value = constraints

        val child = measurable.measure(constraints)

        // Takes the child's exact size, so the modifier adds no offset or extra space.
        return layout(
            child.width, child.height, placementBlock = {
                child.place(0, 0)
            })

    }

    override suspend fun awaitSize() = SizeFlow(sizeState, 4).first()
}
