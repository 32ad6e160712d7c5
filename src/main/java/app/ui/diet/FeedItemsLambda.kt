/*
 * Renders one feed entry per lazy-list slot by casting the four untyped arguments to scope, index,
 * composer and changed bits. Modes 0 and 1 index a plain List and compare both scope and index.
 * Other modes index LazyPagingItems, compare only the index and render nothing for null
 * placeholders. Every path that does not skip ends in FeedItemContent with the captured modifier,
 * callbacks and highlighted flag.
 */
package app.ui.diet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.oblevia.govegan.data.model.FeedItem

/**
 * items is cast at call time, so it must be a List<FeedItem> for modes 0 and 1 and a
 * LazyPagingItems<FeedItem> otherwise, or the cast throws.
 */
class FeedItemsLambda(
    private val items: Any?,
    private val modifier: Modifier,
    private val onItemClick: (FeedItem) -> Unit,
    private val onItemAction: (FeedItem) -> Unit,
    private val highlighted: Boolean,
    private val mode: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val lazyItemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The scope bits in 0xE are filled in only when the caller left them 0: 4 if the
                // scope changed, 2 if not. The index bits in 0x70 follow the same rule with 32 and
                // 16.
                var dirty = if (changed and 0xE == 0) {
                    (if (composer.changed(lazyItemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // For example, changed 128 with scope and index unchanged gives dirty 128|2|16 =
                // 146, so the call skips if the composer is skipping.
                if (dirty and 0x2DB == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Fetch feed item from the items list
                val feedItem = (items as List<FeedItem>)[index]
                // Render FeedItemContent composable
                FeedItemContent(
                    feedItem, modifier, onItemClick, onItemAction, highlighted, composer,
                    ((dirty and 0xE) shr 3) and 0xE
                )
            }

            else -> itemContent(p1, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
        return Unit
    }

    fun itemContent(itemScope: Any?, index: Int, composer: Composer, changed: Int) {
        when (mode) {
            1 -> {
                var dirty = if (changed and 0xE == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (dirty and 0x2DB == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val feedItem = (items as List<FeedItem>)[index]
                // The last argument always works out to 0: dirty and 0xE is at most 14, a right
                // shift by 3 leaves at most 1, and masking with 0xE clears that.
                FeedItemContent(
                    feedItem, modifier, onItemClick, onItemAction, highlighted, composer,
                    ((dirty and 0xE) shr 3) and 0xE
                )
            }

            else -> {
                // The paging branch compares only the index. For example, changed 128 with an
                // unchanged index gives 144, which passes the 0x2D1 test and can skip.
                val dirty = if (changed and 0x70 == 0) {
                    changed or (if (composer.changed(index)) 32 else 16)
                } else {
                    changed
                }
                if (dirty and 0x2D1 == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Fetch feed item from paged items; placeholders are skipped
                val feedItem = (items as LazyPagingItems<FeedItem>)[index]
                if (feedItem != null) {
                    FeedItemContent(feedItem, modifier, onItemClick, onItemAction, highlighted, composer, 0)
                }
            }
        }
    }
}
