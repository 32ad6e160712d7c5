package context

/** The first commit's name (in this package) for [kotlin.coroutines.CoroutineContext]. */
typealias LaunchContext = kotlin.coroutines.CoroutineContext
