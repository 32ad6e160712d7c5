package bc

/** The first commit's name for [kotlinx.coroutines.CoroutineScope]. */
typealias y_2 = kotlinx.coroutines.CoroutineScope
