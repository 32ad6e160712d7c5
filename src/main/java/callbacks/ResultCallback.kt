package callbacks

/**
 * A one-argument callback of the UI code (a Function1). Called as `ResultCallback(activity, kind)`
 * it is also a screen's activity-result callback (ActivityResultCallbacks.kt).
 */
typealias ResultCallback = (Any?) -> Any?
