package common

/** The thread-context elements that app/ui/diet/SelectorFunctions.kt kinds 13 and 14 pick out of a coroutine context. */
typealias NodeElement = kotlinx.coroutines.ThreadContextElement<*>
typealias LeafElement = kotlinx.coroutines.CopyableThreadContextElement<*>
