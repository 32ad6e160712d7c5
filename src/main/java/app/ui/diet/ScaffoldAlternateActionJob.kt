package app.ui.diet

import androidx.compose.material.ScaffoldState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block that ChallengeLaunchAction's other mode launches: it opens the scaffold's
 * drawer. Called as a (scope, continuation) block, as launch calls it.
 */
class ScaffoldAlternateActionJob(private val scaffoldState: ScaffoldState, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { scaffoldState.drawerState.open() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
