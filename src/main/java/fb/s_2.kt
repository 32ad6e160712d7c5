package fb

/** The first commit's (R8) name of kotlin.collections.EmptyList: `a` is its INSTANCE. */
object s_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
