/*
 * Base for gRPC load-balancer factories that report a policy name, a priority and availability;
 * toString shows those three values.
 */
package app.net

import com.google.common.base.MoreObjects
import io.grpc.LoadBalancer
import io.grpc.NameResolver

abstract class LoadBalancerPolicy : LoadBalancer.Factory() {
    abstract fun parseConfig(rawConfig: Map<String?, *>): NameResolver.ConfigOrError

    abstract fun policy(): String

    abstract fun priority(): Int

    abstract fun isAvailable(): Boolean

    /**
     * Final identity equality: two instances with the same policy name still differ, and hashCode
     * keeps matching that.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other
    }

    final override fun hashCode(): Int {
        return super.hashCode()
    }

    final override fun toString(): String {
        val helper = MoreObjects.toStringHelper(this)
        helper.add("policy", policy())
        helper.add("priority", priority())
        helper.add("available", isAvailable())
        return helper.toString()
    }
}
