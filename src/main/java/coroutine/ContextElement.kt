package coroutine

/** CoroutineContext.Element under the name app/ui/diet/SelectorFunctions.kt uses. */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
