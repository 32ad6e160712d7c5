package app.ui.diet

import androidx.compose.material.DrawerState
import app.ui.components.Repository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The scaffold state's drawer, as refreshSuspend and reloadSuspend read it. */
val Repository.dataSource: DrawerState get() = drawerState

/** The drawer's close, as refreshSuspend and reloadSuspend call it. */
suspend fun DrawerState.refresh() = close()

/**
 * The coroutine block that ChallengeLaunchAction mode 0 launches: reloadSuspend, which closes the
 * scaffold's drawer. Called as a (scope, continuation) block, as launch calls it.
 */
class ScaffoldActionJob(private val scaffoldState: Repository, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { reloadSuspend(scaffoldState) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * The coroutine block that the challenge drawer's pick (b.c_2 kind 14) launches: refreshSuspend,
 * which closes the scaffold's drawer.
 */
class RefreshSuspendLambda(private val scaffoldState: Repository, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { refreshSuspend(scaffoldState) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
