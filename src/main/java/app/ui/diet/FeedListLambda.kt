/*
 * Chooses its role by kind. With kind 0 the argument is treated as a w.w_2 scope and given content
 * built from the items, and Unit is returned. With any other kind the argument is an index, and
 * the result is that entry's recipe id, or an empty string when the entry is not an Item.
 */
package app.ui.diet

import ui.ModifierBuilder
import com.oblevia.govegan.data.model.FeedItem
import com.oblevia.govegan.data.model.Item
import kotlin.jvm.internal.Lambda

class FeedListLambda(val items: i4.d_2<FeedItem>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as w.w_2
                ComposeCalls.setContent(scope, kotlin.jvm.internal.k_2.C(ModifierBuilder(4, scope, items), true, 34702228))
            }
            else -> {
                val item = items.b((p1 as Number).toInt())
                return if (item is Item) item.recipe.id else ""
            }
        }
        return Unit
    }
}
