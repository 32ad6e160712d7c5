// Stand-in for paging-compose's LazyPagingItems (paging-compose is not served here): the items loaded
// so far, read by index as the decompiled feed lambda (app/ui/diet/FeedItemsLambda.kt) reads them.
package androidx.paging.compose

class LazyPagingItems<T : Any>(private val items: List<T>) {
    /** The item at [index], or null where none is loaded. */
    operator fun get(index: Int): T? = items.getOrNull(index)
}
