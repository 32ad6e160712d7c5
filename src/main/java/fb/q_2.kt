package fb

/** The first commit's name for statics of kotlin.collections: `I0` is `List.last()`, `S0` is `Iterable.toList()`. */
object q_2 {
    @JvmStatic
    fun <T> I0(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> S0(iterable: Iterable<T>): List<T> = iterable.toList()
}
