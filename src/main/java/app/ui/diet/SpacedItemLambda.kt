/*
 * Draws an action row for a captured modifier and callback, chosen by kind. Kinds 0 and 2 pass the
 * modifier directly to actionRow and differ only in which bits of flags they forward. All other
 * kinds pass a modifier extended with the small_margin dimension to paddedActionRow. Each branch
 * draws only when the p3 bits masked with 0x51 differ from 16 or the composer is not skipping.
 */
package app.ui.diet

import app.callbacks.ComposeFunction3
import app.callbacks.ResultCallback
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import app.dimens.DimenResources
import app.modifier.ComposeModifier
import app.plan.PlanSuspendCalls
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

/** Compose lambdas for captured item actions. */
class SpacedItemLambda(
    val modifier: ComposeModifier,
    val callback: ResultCallback,
    val flags: Int,
    val kind: Int
) : Lambda<Any?>(3), ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kind 1 and the final branch have the same body, so any kind other than 0 or 2 draws
            // the padded row.
            1 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // The forwarded flags are bits 16–18 of flags moved to bits 4–6. For example,
                    // flags = 65536 gives 16.
                    PlanSuspendCalls.paddedActionRow(
                        androidx.compose.foundation.layout.a_2.q(
                            modifier, 0.0f, DimenResources.dimensionResource(R.dimen.small_margin, composer), 0.0f, 0.0f, 13
                        ),
                        callback, composer, flags shr 12 and 112
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            0 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // Bits 1–3 of flags are kept, and bits 25–27 move to 4–6. For example, flags =
                    // (1 shl 25) or 6 gives 6 or 16 = 22.
                    PlanSuspendCalls.actionRow(modifier, callback, composer, 14 and flags or (flags shr 21 and 112))
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // Same as kind 0, except bits 22–24 are moved. The same flags = (1 shl 25) or
                    // 6 gives (128 and 112) = 0, so only 6 is forwarded.
                    PlanSuspendCalls.actionRow(modifier, callback, composer, 14 and flags or (flags shr 18 and 112))
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {
                // Small_margin is read from resources on every draw and passed as the second float
                // to a_2.q, with 13 as the final argument.
                val composer = p2 as ComposeComposer
                if ((p3 as Int) and 0x51 != 16 || !(composer as ComposerImpl).isSkipping()) {
                    PlanSuspendCalls.paddedActionRow(
                        androidx.compose.foundation.layout.a_2.q(
                            modifier, 0.0f, DimenResources.dimensionResource(R.dimen.small_margin, composer), 0.0f, 0.0f, 13
                        ),
                        callback, composer, flags shr 12 and 112
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
