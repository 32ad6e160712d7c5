package ui.concurrency

/** The first commit's name (in this package) for [kotlinx.coroutines.CoroutineScope]. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
