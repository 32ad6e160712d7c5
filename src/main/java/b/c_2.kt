package b

/**
 * The first commit's lambda group `b.c_2` as the challenge drawer builds it (id 14, with the
 * drawer's coroutine scope and scaffold state): it hands the chosen menu option to onValueChange.
 */
class c_2(
    @JvmField val scope: Any?,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val state: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(option: Any?): Any? = onValueChange.invoke(option)
}
