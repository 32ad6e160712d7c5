/*
 * Fills a lazy list scope with the rows of one week's screen: three items always, then a fourth
 * only when showExtraItem is true. Each item wraps a content object built from the stored
 * modifier, weekIndex and one of the stored callbacks or flags. The calls run in the same order on
 * every invocation.
 */
package app.ui.diet

import scope.ScopeSupport
import callbacks.NoArgCallback
import callbacks.ResultCallback
import compose.ComposeModifier
import lazylist.ListScope

class LazyColumnBlock(
    val weekIndex: Int,
    val modifier: ComposeModifier,
    val onRefresh: NoArgCallback,
    val onOpen: ResultCallback,
    val onTaskClick: ResultCallback,
    val onRecipeClick: ResultCallback,
    val showExtraItem: Boolean,
    val expanded: Boolean,
    val showReadings: Boolean
) : ResultCallback {

    override fun invoke(arg: Any?): Any {
        val scope = arg as ListScope
        // The first item is LazyItemContent with variant 0, which receives onOpen and expanded
        // along with weekIndex.
        ScopeSupport.item(
            scope,
            kotlin.jvm.internal.k_2.C(LazyItemContent(modifier, onOpen, expanded, weekIndex, 0), true, 573073785)
        )
        ScopeSupport.item(
            scope,
            kotlin.jvm.internal.k_2.C(SpacedItemLambda(modifier, onTaskClick, weekIndex, 2), true, -1795542110)
        )
        // The third item is a SectionItem carrying showReadings and onRefresh.
        ScopeSupport.item(
            scope,
            kotlin.jvm.internal.k_2.C(SectionItem(showReadings, modifier, onRefresh, weekIndex, 1), true, 788752705)
        )
        // onRecipeClick is passed on only through this optional item, so with showExtraItem false
        // it goes nowhere.
        if (showExtraItem) {
            ScopeSupport.item(
                scope,
                kotlin.jvm.internal.k_2.C(SpacedItemLambda(modifier, onRecipeClick, weekIndex, 3), true, 846779390)
            )
        }
        return Unit
    }
}
