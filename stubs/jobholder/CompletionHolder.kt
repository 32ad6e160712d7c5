// Stand-in for the kotlinx.coroutines internal holder that platform/DispatchLambda.kt kind 9
// completes (its target is a CompletableDeferred).
package jobholder

class CompletionHolder(val target: Any?)
