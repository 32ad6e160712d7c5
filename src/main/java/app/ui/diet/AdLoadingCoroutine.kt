/*
 * A suspend lambda, written as a label-driven state machine, that moves the swipe state held in
 * adState toward f0.n1_2.Open and completes with Unit.
 */
package app.ui.diet

class AdLoadingCoroutine(@JvmField val adState: f0.a3_2, completion: ib.d_2) : kb.h_2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the suspending call has started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: ib.d_2): ib.d_2 {
        return AdLoadingCoroutine(adState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as bc.y_2, completion as ib.d_2) as AdLoadingCoroutine).invokeSuspend(Unit)
    }

    // Opens the drawer; resumes here once the animation has finished.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = jb.a_2.COROUTINE_SUSPENDED
        val state = label
        val unit = Unit
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c0.d1_2.r2(result)
        } else {
            c0.d1_2.r2(result)
            val drawerState = adState.a
            // label is set to 1 before the call so that, if it suspends, the resume enters the
            // state-1 branch instead of starting over.
            label = 1
            val swipeState = drawerState.a
            val target = f0.n1_2.Open
            val outcome = na.d0_2.I(swipeState.k.c(), swipeState, target, this)
            // The nested test reduces to outcome == suspended, and only then is the marker
            // returned.
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        return unit
    }
}
