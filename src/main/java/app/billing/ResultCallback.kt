package app.billing

/** The first commit's name (in this package) for a one-argument function, [kotlin.jvm.functions.Function1]. */
typealias ResultCallback = (Any?) -> Any?
