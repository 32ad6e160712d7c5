// Stand-in for the Compose runtime internal that platform/DispatchLambda.kt kind 0 disposes.
package platform

interface EffectTarget {
    fun dispose()
}
