package app.callbacks

// The first commit's renamed function types used by this package's callers' composable lambdas.

/** Function3 (a lazy item's content: scope, composer, changed). */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?

/** Function4 (an indexed lazy item's content: scope, index, composer, changed). */
typealias ComposeFunction4 = (Any?, Any?, Any?, Any?) -> Any?
