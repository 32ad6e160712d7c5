/*
 * Composes a padded, spaced LazyColumn whose items come from a LazyColumnContent. That builder is
 * kept across recompositions and rebuilt only when an input changes. Padding and spacing are read
 * from dimension resources on each composition. The builder is stored in the composer inside a
 * replaceable group.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

class WeekListContent(
    private val weekNumber: Int,
    private val dayIndex: Int,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val onPreviousWeek: () -> Unit,
    private val onNextWeek: () -> Unit,
    private val onWeekSelected: (Int) -> Unit,
    private val onTaskToggled: (Int) -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val showHeader: Boolean,
    private val enabled: Boolean,
    private val highlighted: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Skips when p2 masked with 0xB is 2 and the composer is skipping; any other flag value,
        // such as 0, composes the column.
        if ((p2 and 0x0000000B) != 0x00000002 || !p1.skipping) {
            val xlargeMargin = dimensionResource(R.dimen.xlarge_margin, p1)
            val paddingModifier = androidx.compose.foundation.layout.a_2.m(modifier, xlargeMargin)
            val spacedBy0 = dimensionResource(R.dimen.large_margin, p1)
            val verticalArrangement1 = v.g_2(spacedBy0)

            // The list content is remembered and only rebuilt when one of the keys changes
            p1.startReplaceableGroup(-568225417)
            // All twelve fields are keys, so a change in any one of them rebuilds the content. A
            // callback that is not equal to the previous one counts as a change.
            val keys = arrayOf<Any?>(
                weekNumber,
                dayIndex,
                modifier,
                onWeekSelected,
                showHeader,
                onTaskToggled,
                enabled,
                onRefresh,
                highlighted,
                onItemClick,
                onPreviousWeek,
                onNextWeek
            )
            var invalid = false
            for (key in keys) {
                // The non-short-circuit or calls changed for every key, so each key's stored value
                // is compared and updated on every pass, even after an earlier key has changed.
                invalid = invalid or p1.changed(key)
            }
            var memoizedContent = p1.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on the first composition,
            // so the content is built then even if no key changed.
            if (invalid || memoizedContent === Composer.Empty) {
                // Arguments map by position, not name. onRefresh becomes onRetry, and
                // onWeekSelected, onTaskToggled and onItemClick become onRecipeClick, onTaskToggle
                // and onAdditionalClick. highlighted, showHeader and enabled become
                // showAdditionalItem, showHeader and showFooter.
                memoizedContent = LazyColumnContent(
                    weekNumber,
                    dayIndex,
                    modifier,
                    onRefresh,
                    onPreviousWeek,
                    onNextWeek,
                    onWeekSelected,
                    onTaskToggled,
                    onItemClick,
                    highlighted,
                    showHeader,
                    enabled
                )
                p1.updateRememberedValue(memoizedContent)
            }
            // Pairs with the startReplaceableGroup call above; leaving either out would unbalance
            // the composer's groups.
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
                memoizedContent as LazyListScope.() -> Unit,
                p1,
                0,
                238
            )
        } else p1.skipToGroupEnd()
    }

}
