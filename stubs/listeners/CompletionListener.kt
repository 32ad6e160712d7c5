// Stand-in for the library listener that platform/DispatchLambda.kt kind 28 tells of completion.
package listeners

interface CompletionListener {
    fun onCompleted()
}
