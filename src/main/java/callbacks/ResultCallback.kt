package callbacks

/**
 * A one-argument callback of the UI code (a Function1). Called as `ResultCallback(activity, kind)`
 * it is also a screen's activity-result callback (ActivityResultCallbacks.kt).
 */
typealias ResultCallback = (Any?) -> Any?

/** A three-argument function of the UI code (a Function3: a composable block's scope, composer and changed flags). */
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any?
