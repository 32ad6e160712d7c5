package scope

/** The first commit's name (in this package) for Koin's [org.koin.core.scope.Scope]. */
typealias Scope = org.koin.core.scope.Scope

/** LazyListScope.item$default with a ComposableLambda (composableLambdaInstance) as its content. */
object ScopeSupport {
    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: androidx.compose.runtime.internal.ComposableLambda) =
        scope.item { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}
