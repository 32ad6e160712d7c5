/*
 * Describes the items of a lazy column: a content item, a spaced item wired to onTaskToggle, a
 * section item wired to onRetry, an optional second spaced item, and two items bound to
 * onPreviousWeek and onNextWeek. Items that share a lambda class are told apart by its last
 * numeric argument. modifier and weekNumber go to every item.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class LazyColumnContent(
    private val weekNumber: Int,
    private val dayIndex: Int,
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
    private val onPreviousWeek: () -> Unit,
    private val onNextWeek: () -> Unit,
    private val onRecipeClick: (Int) -> Unit,
    private val onTaskToggle: (Int) -> Unit,
    private val onAdditionalClick: (Int) -> Unit,
    private val showAdditionalItem: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // dayIndex and showHeader reach only this first item, together with onRecipeClick.
        p1.item(
            content = composableLambdaInstance(
                -310945103,
                true,
                ContentItemLambda(
                    modifier,
                    onRecipeClick as Function1<Any?, Any?>,
                    showHeader,
                    weekNumber,
                    dayIndex
                )
            )
        )

        // SpacedItemLambda with selector 0 carries onTaskToggle; the optional item further down
        // reuses the class with selector 1 and onAdditionalClick.
        p1.item(
            content = composableLambdaInstance(
                612608282,
                true,
                SpacedItemLambda(
                    modifier,
                    onTaskToggle as Function1<Any?, Any?>,
                    weekNumber,
                    0
                )
            )
        )

        // showFooter is handed to this item as data; the item itself is added whether it is true
        // or false.
        p1.item(
            content = composableLambdaInstance(
                923999353,
                true,
                SectionItem(
                    showFooter,
                    modifier,
                    onRetry,
                    weekNumber,
                    0
                )
            )
        )

        // With showAdditionalItem false the list has five items, otherwise six, and the extra one
        // sits between the section item and the two week items.
        if (showAdditionalItem) {
            p1.item(
                content = composableLambdaInstance(
                    -1161529226,
                    true,
                    SpacedItemLambda(
                        modifier,
                        onAdditionalClick as Function1<Any?, Any?>,
                        weekNumber,
                        1
                    )
                )
            )
        }

        // The two ItemComposable items differ only in callback and selector: 0 goes with
        // onPreviousWeek and 1 with onNextWeek.
        p1.item(
            content = composableLambdaInstance(
                1235390424,
                true,
                ItemComposable(
                    modifier,
                    onPreviousWeek,
                    weekNumber,
                    0
                )
            )
        )

        p1.item(
            content = composableLambdaInstance(
                1546781495,
                true,
                ItemComposable(
                    modifier,
                    onNextWeek,
                    weekNumber,
                    1
                )
            )
        )
    }

}
