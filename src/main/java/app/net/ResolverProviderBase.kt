/*
 * Base for gRPC name-resolver factories that report availability and a priority.
 */
package app.net

import io.grpc.NameResolver

abstract class ResolverProviderBase : NameResolver.Factory() {
    abstract fun isAvailable(): Boolean

    abstract fun priority(): Int
}
