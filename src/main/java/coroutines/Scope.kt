package coroutines

/** The first commit's name (in this package) for [kotlinx.coroutines.CoroutineScope]. */
typealias Scope = kotlinx.coroutines.CoroutineScope
