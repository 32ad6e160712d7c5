package b

/**
 * The first commit's lambda group `b.c_2` as the challenge drawer builds it (id 14, with the
 * drawer's coroutine scope and scaffold state), in the form of the left-out app/ui/SwitchLambda.kt
 * kind 14: it launches app.ui.diet.RefreshSuspendLambda, which closes the drawer, then hands the
 * chosen menu option to onValueChange.
 */
class c_2(
    @JvmField val scope: Any?,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val state: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(option: Any?): Any? {
        f6.a_2.T(scope as bc.y_2, null, 0, app.ui.diet.RefreshSuspendLambda(state as f0.a3_2, null), 3)
        onValueChange.invoke(option)
        return Unit
    }
}
