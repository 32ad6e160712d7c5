package fb

/** The first commit's name for a static of kotlin.collections: `x0` is `MutableCollection.addAll(Array)`. */
object o_2 {
    @JvmStatic
    fun <T> x0(collection: MutableCollection<in T>, elements: Array<out T>): Boolean = collection.addAll(elements)
}
