package remoteconfig

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The shared preferences source as ScheduleRecipeNotificationsLambda names it. */
typealias RemoteConfigProvider = app.config.RemoteConfigProvider

/** Whether the first-run reminders are still to be scheduled (a withContext block; the continuation is unused). */
class RemoteConfigFetchLambda(private val source: RemoteConfigProvider, completion: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = source.loadScheduleReminders()
}

/** Stores whether the first-run reminders are still to be scheduled. */
class RemoteConfigSyncLambda(
    private val source: RemoteConfigProvider,
    private val scheduleReminders: Boolean,
    completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        source.saveScheduleReminders(scheduleReminders)
}
