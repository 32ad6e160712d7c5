package contenttype

/** A lazy list's contentType by index: [contentType] of the item at that index ([kind]: its R8 group id). */
class IndexedContentType(private val contentType: Function1<Any?, Any?>, private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
