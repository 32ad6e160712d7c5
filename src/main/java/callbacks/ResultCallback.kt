package callbacks

/**
 * A one-argument callback of the UI code (a Function1). Called as `ResultCallback(activity, kind)`
 * it is also a screen's activity-result callback (ActivityResultCallbacks.kt).
 */
typealias ResultCallback = (Any?) -> Any?

/** The first commit's name (in this package) for a function of no argument, [kotlin.jvm.functions.Function0]. */
typealias NoArgCallback = () -> Any?

/** The first commit's name (in this package) for a three-argument function, [kotlin.jvm.functions.Function3]. */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
