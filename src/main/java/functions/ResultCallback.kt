package functions

/** The first commit's name (in this package) for a one-argument function, [kotlin.jvm.functions.Function1]. */
typealias ResultCallback = (Any?) -> Any?

/** The first commit's name (in this package) for a no-argument function, [kotlin.jvm.functions.Function0]. */
typealias Action = () -> Any?

/** The first commit's name (in this package) for a composable slot (composer, changed), [kotlin.jvm.functions.Function2]. */
typealias ScopeHost = (Any?, Any?) -> Any?
