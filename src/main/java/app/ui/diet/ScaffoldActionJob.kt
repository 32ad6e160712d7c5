package app.ui.diet

import androidx.compose.material.ScaffoldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block that ChallengeLaunchAction mode 0 launches from the challenge drawer's menu:
 * it closes the scaffold's drawer. Called as a (scope, continuation) block, as launch calls it.
 */
class ScaffoldActionJob(private val scaffoldState: ScaffoldState, @Suppress("UNUSED_PARAMETER") completion: Any?) : qb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { scaffoldState.drawerState.close() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
