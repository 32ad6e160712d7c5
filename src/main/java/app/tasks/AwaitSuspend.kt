package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** The first commit's name (in this package) for kotlinx-coroutines-play-services' `Task.await()`. */
suspend fun <T> Task<T>.awaitSuspend(): T = await()
