package completion

/** The first commit's name for [kotlinx.coroutines.CompletableDeferred]. */
typealias CompletionTarget = kotlinx.coroutines.CompletableDeferred<Any?>
