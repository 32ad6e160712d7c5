/*
 * Adds three entries to the scope on every call, always in the same order: a LazyItemContent, a
 * SectionItem and a LazyColumnItem3. Each is passed through k_2.C with true and its own fixed key.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class LazyColumnContent2(
    val dirty: Int,
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val onItemClick: Function1<Any?, Unit>,
    val selected: Boolean,
    val visible: Boolean
) : Lambda<Unit>(1), Function1<w.w_2, Unit> {
    override fun invoke(scope: w.w_2) {
        scope.item(content = kotlin.jvm.internal.k_2.C(LazyItemContent(modifier, onItemClick, selected, dirty, 1), true, 338819623))
        scope.item(content = kotlin.jvm.internal.k_2.C(SectionItem(visible, modifier, onClick, dirty, 2), true, 319486416))
        scope.item(content = kotlin.jvm.internal.k_2.C(LazyColumnItem3(modifier, dirty), true, 2146985455))
    }
}
