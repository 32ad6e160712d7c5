/*
 * Draws one checkable item through PlanSuspendCalls.checkableItem, passing the captured modifier,
 * click callback and enabled state, unless the composer allows this group to be skipped. Its flag
 * argument is built from bits of the captured changed and flags values.
 */
package app.ui.diet

import app.callbacks.ComposeFunction3
import app.callbacks.ResultCallback
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import app.modifier.ComposeModifier
import app.plan.PlanSuspendCalls
import app.runtime.RuntimeLocals
import kotlin.jvm.internal.Lambda

/** Compose lambda for keyed item content. */
class ContentItemLambda(
    val modifier: ComposeModifier,
    val onClick: ResultCallback,
    val enabled: Boolean,
    val changed: Int,
    val flags: Int
) : Lambda<Any?>(3), ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposeComposer
        // The call is skipped only when p3 masked with 0x51 equals exactly 16 and the composer
        // reports it is skipping. Any other bit pattern in p3 forces the item to be drawn again.
        if ((p3 as Int) and 0x51 == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val compositionLocal = RuntimeLocals.local
            // The flag argument combines three parts: bits 22–24 of changed are moved down to bits
            // 4–6, bits 1–3 of changed are kept, and bits 1–3 of flags are moved up to bits 7–9.
            // For example, changed = (1 shl 22) or 6 and flags = 2 give 16 + 6 + 128 = 150.
            PlanSuspendCalls.checkableItem(
                (this.changed shr 18 and 112) or (this.changed and 14) or (flags shl 6 and 896),
                composer, modifier, onClick, enabled
            )
        }
        return Unit
    }
}
