package c0

/** The first commit's app lambda group `c0.h_2` (kinds 10 to 12): the declaration text's click, which calls [onDeclare]. */
class h_2(private val onDeclare: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onDeclare.invoke()
    }
}
