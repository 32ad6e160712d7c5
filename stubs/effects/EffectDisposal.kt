// Stand-in for a Compose runtime internal that the decompiled lambda group in
// platform/DispatchLambda.kt (kind 0) names: a DisposableEffectResult that disposes its target.
package effects

import androidx.compose.runtime.DisposableEffectResult
import platform.EffectTarget

class EffectDisposal(private val target: EffectTarget, private val kind: Int) : DisposableEffectResult {
    override fun dispose() = target.dispose()
}
