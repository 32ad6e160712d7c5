package app.net

import kotlin.jvm.internal.k_2

abstract class ResolverProviderBase : k_2() {
    /**
     * Subclasses must report availability and a priority; neither has a default.
     */
    abstract fun isAvailable(): Boolean

    abstract fun priority(): Int
}
