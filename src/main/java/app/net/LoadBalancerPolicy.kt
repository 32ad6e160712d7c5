package app.net

import app.core.DateUtils
import kotlin.jvm.internal.k_2

abstract class LoadBalancerPolicy : k_2(null) {
    abstract fun parseConfig(rawConfig: Map<String?, *>): PolicyConfig

    abstract fun policy(): String

    abstract fun priority(): Int

    abstract fun isAvailable(): Boolean

    /**
     * Equality is identity-only and final, as is hashCode, so subclasses cannot define value
     * equality.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other
    }

    final override fun hashCode(): Int {
        return super.hashCode()
    }

    final override fun toString(): String {
        val helper = DateUtils.toStringHelper(this)
        helper.add(policy(), "policy")
        helper.addString(priority().toString(), "priority")
        helper.addBoolean("available", isAvailable())
        return helper.toString()
    }
}
