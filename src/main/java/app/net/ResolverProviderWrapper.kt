/*
 * Reads the shared registry only while holding its lock.
 */
package app.net

import app.core.NameResolver
import app.resolver.NameResolverArgs
import java.net.URI
import java.util.Locale
import kotlin.jvm.internal.k_2

// Picks the resolver provider registered for the URI's scheme
class ResolverProviderWrapper(val registry: ProviderRegistry) : k_2() {
    override fun J0(targetUri: URI?, args: NameResolverArgs?): NameResolver? {
        // A URI without a scheme, such as a relative path, yields null instead of a resolver.
        val scheme = targetUri!!.scheme ?: return null

        val d = synchronized(registry) {
            registry.providers
        }

        // Lowercasing with Locale.US lets "DNS" match a provider stored as "dns"; an unknown
        // scheme yields null.
        val provider = d.get(scheme.lowercase(Locale.US)) as ResolverProviderBase?
        return if (provider == null) null else provider.J0(targetUri, args)
    }

    fun getDefaultScheme(): String {
        synchronized(registry) {
            return registry.defaultScheme
        }
    }
}
