/*
 * Wraps a collection as a one-argument function: modes 0 and 1 test membership, and any other mode
 * trims a mutable list down to the items.
 */
package app.collections

class ContainsPredicate(
    private val mode: Int,
    private val items: Collection<Any?>,
) : (Any?) -> Any? {
    fun containsElement(lazyValue: Any?): Boolean = items.contains(lazyValue)

    override fun invoke(element: Any?): Any? =
        when (mode) {
            0 -> containsElement(element)
            1 -> containsElement(element)
            else -> (element as MutableList<Any?>).retainAll(items)
        }
}
