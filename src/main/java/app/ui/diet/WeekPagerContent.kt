/*
 * Composes a padded, spaced LazyColumn whose item builder is a LazyColumnBlock kept in the
 * composer and rebuilt only when one of nine inputs changes. It reads the dimensions and derives
 * the padding and arrangement. It then looks up or rebuilds the builder inside a replaceable group
 * and hands it to LazyColumn.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

class WeekPagerContent(
    private val weekNumber: Int,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val onWeekSelected: (Int) -> Unit,
    private val onTaskToggled: (Int) -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val showHeader: Boolean,
    private val highlighted: Boolean,
    private val showDivider: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // When p2 masked with 0xB equals 2 and the composer is skipping, nothing is composed and
        // the group is skipped.
        if ((p2 and 0x0000000B) != 0x00000002 || !p1.skipping) {
            val xlargeMargin = dimensionResource(R.dimen.xlarge_margin, p1)
            val paddingModifier = androidx.compose.foundation.layout.a_2.m(modifier, xlargeMargin)
            val spacedBy0 = dimensionResource(R.dimen.large_margin, p1)
            val verticalArrangement1 = v.g_2(spacedBy0)

            // The list content is remembered and only rebuilt when one of the keys changes
            p1.startReplaceableGroup(-568225417)
            // The nine keys cover every field, so any differing value, including a callback not
            // equal to its previous instance, forces a new LazyColumnBlock.
            val keys = arrayOf<Any?>(
                weekNumber,
                modifier,
                onWeekSelected,
                showHeader,
                onTaskToggled,
                highlighted,
                onRefresh,
                showDivider,
                onItemClick
            )
            var invalid = false
            for (key in keys) {
                // Every key goes through changed with no short-circuit, so each stored value stays
                // current even after an earlier key has changed.
                invalid = invalid or p1.changed(key)
            }
            var cachedLambda = p1.rememberedValue()
            if (invalid || cachedLambda === Composer.Empty) {
                // The argument order differs from the field order: showDivider comes before
                // showHeader and highlighted. The three callbacks are cast to (Any?) -> Any?.
                cachedLambda = LazyColumnBlock(
                    weekNumber,
                    modifier,
                    onRefresh,
                    onWeekSelected as (Any?) -> Any?,
                    onTaskToggled as (Any?) -> Any?,
                    onItemClick as (Any?) -> Any?,
                    showDivider,
                    showHeader,
                    highlighted
                )
                p1.updateRememberedValue(cachedLambda)
            }
            // Closes the group opened above; the builder is looked up inside the group and used
            // after it.
            p1.endReplaceableGroup()

            LazyColumn(
                paddingModifier,
                null,
                null,
                false,
                verticalArrangement1,
                null,
                null,
                false,
                cachedLambda as LazyListScope.() -> Unit,
                p1,
                0,
                238
            )
        } else p1.skipToGroupEnd()
    }

}
