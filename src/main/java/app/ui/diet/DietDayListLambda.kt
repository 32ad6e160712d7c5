/*
 * Draws one entry of a keyed list, picking the row type from kind and the element from items at
 * the index the list passes in. The four arguments arrive as scope, index, composer and changed
 * bits. Each branch adds "changed" bits for the scope and the index, unless the caller already set
 * them. It then draws the row, or skips to the group end when the composer allows it.
 */
package app.ui.diet

import app.callbacks.ComposeFunction4
import app.callbacks.ResultCallback
import app.common.KotlinResultChecks
import app.compose.lambdas.ComposeComposer
import app.compose.lambdas.ComposerImpl
import app.dimens.DimenResources
import app.layout.LayoutItemScope
import app.list.ListItemScope
import app.modifier.ComposeModifier
import app.util.DateUtils
import com.oblevia.govegan.data.model.ChallengeDay
import com.oblevia.govegan.data.model.UserQuariRo
import com.oblevia.govegan.data.model.TelreToDay
import kotlin.jvm.internal.Lambda

/** Compose lambdas for keyed day lists. */
class DietDayListLambda(
    val items: List<Any?>,
    val onItemClick: ResultCallback,
    val modifier: ComposeModifier,
    val flags: Int,
    val kind: Int
) : Lambda<Any?>(4), ComposeFunction4 {
    /**
     * Sets kind to 2, which fails the 0..1 range test in invoke and so always picks the user
     * profile branch.
     */
    constructor(flags: Int, modifier: ComposeModifier, items: List<Any?>, onItemClick: ResultCallback) :
        this(items, onItemClick, modifier, flags, 2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Branches are tested in order: 0 gives challenge days, and any value outside 0..1 gives
        // user profiles. That leaves only 1 for the final branch. Each branch casts items[index]
        // to its own model type, so a list holding another type throws ClassCastException, and an
        // index outside items throws IndexOutOfBoundsException.
        when (kind) {
            // Challenge day items.
            0 -> {
                val index = p2 as Int
                val composer = p3 as ComposeComposer
                val changed = p4 as Int
                val cDirect = p1 as ListItemScope
                var dirty = changed
                // The scope bits are filled in only when bits 1–3 of changed are empty: 4 if the
                // composer sees a new scope, 2 if it does not.
                if (changed and 14 == 0) dirty = changed or (if ((composer as ComposerImpl).changed(cDirect)) 4 else 2)
                // The index bits (16 or 32) are added only when bits 4–6 of changed are empty.
                // Skipping happens only if dirty masked with 731 equals 146 while the composer is
                // skipping. For example, changed = 0 with an unchanged scope and index gives dirty
                // = 18, and 18 and 731 = 18, so the row is drawn.
                if ((if (changed and 112 == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 731 != 146 || !(composer as ComposerImpl).isSkipping()) {
                    // The flag argument keeps bits 4–9 of flags and always sets 8. For example,
                    // flags = 144 gives 16 or 8 or 128 = 152.
                    DimenResources.challengeDayItem(
                        items[index] as ChallengeDay, onItemClick, modifier, composer,
                        (flags and 112) or 8 or (flags and 896)
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            // User profile items.
            !in 0..1 -> {
                val cDirect = p1 as LayoutItemScope
                val index = p2 as Int
                val composer = p3 as ComposeComposer
                val changed = p4 as Int
                var dirty = changed
                if (changed and 14 == 0) dirty = changed or (if ((composer as ComposerImpl).changed(cDirect)) 4 else 2)
                if ((if (changed and 112 == 0) dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16) else dirty) and 731 != 146 || !(composer as ComposerImpl).isSkipping()) {
                    // Here the flag bits are rearranged rather than kept. Bits 4–6 of flags move
                    // to 7–9, bits 10–12 move to 4–6, and 8 is set. For example, flags = 16 gives
                    // 128 or 0 or 8 = 136.
                    DateUtils.userProfileItem(
                        items[index] as UserQuariRo, modifier, onItemClick, composer,
                        (flags shl 3 and 896) or (flags shr 6 and 112) or 8
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
            else -> {  // Vegan diet day items
                val cDirect = p1 as ListItemScope
                val index = p2 as Int
                val composer = p3 as ComposeComposer
                val changed = p4 as Int
                var dirty = changed
                // The ternaries are inverted compared with the other branches, but they give the
                // same values: 2 or 16 when unchanged, 4 or 32 when changed.
                if (changed and 14 == 0) dirty = changed or (if (!(composer as ComposerImpl).changed(cDirect)) 2 else 4)
                if ((if (changed and 112 == 0) dirty or (if (!(composer as ComposerImpl).changed(index)) 16 else 32) else dirty) and 731 != 146 || !(composer as ComposerImpl).isSkipping()) {
                    // Same flag mapping as the challenge-day branch: 8 plus bits 4–9 of flags.
                    KotlinResultChecks.telreToDayItem(
                        items[index] as TelreToDay, onItemClick, modifier, composer,
                        8 or (flags and 112) or (flags and 896)
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
