/*
 * Replays one of eight text composables for a stored label and modifier, chosen by variant.
 * Variants 0 to 3 call the FilterButtonIcon and ReferenceLink text functions directly with the
 * stored flags. The rest go through k0.bridge with a block that calls the composable by name.
 */
package app.ui.diet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ReferenceLink
import app.ui.widgets.FilterButtonIcon
import kotlin.jvm.internal.Lambda

class ThemedTextComposable(
    private val label: String,
    private val modifier: Modifier,
    private val flags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes modifier before label and otherwise matches the primary constructor; the differing
     * parameter types keep the two signatures apart.
     */
    constructor(
        modifier: Modifier,
        label: String,
        flags: Int,
        variant: Int
    ) : this(label, modifier, flags, variant)

    // Calls the text composable selected by the variant again with the stored flags
    fun renderContent(
        p1: Composer,
        p2: Int
    ) {
        when (variant) {
            // The flags get bit 0 set and pass through updateChangedFlags, so flags = 0 becomes 1.
            // The composer comes before modifier and label in these four calls.
            0 -> FilterButtonIcon.IconLabel(
                updateChangedFlags(flags or 0x00000001),
                p1,
                modifier,
                label
            )

            1 -> FilterButtonIcon.IconCaption(
                updateChangedFlags(flags or 0x00000001),
                p1,
                modifier,
                label
            )

            2 -> ReferenceLink.LinkText(
                updateChangedFlags(flags or 0x00000001),
                p1,
                modifier,
                label
            )

            3 -> ReferenceLink.LinkTitle(
                updateChangedFlags(flags or 0x00000001),
                p1,
                modifier,
                label
            )

            // Variants 4 to 6 each name their own composable, and every other value, negative ones
            // included, falls to IconTextRow in the else branch.
            4 -> k0.bridge(p1) { TitleText(label, modifier) }

            5 -> k0.bridge(p1) { DescriptionText(label, modifier) }

            6 -> k0.bridge(p1) { IncomeTextLabel(label, modifier) }

            else -> k0.bridge(p1) { IconTextRow(label, modifier) }
        }
    }

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        when (variant) {
            else -> renderContent(p1, p2)
        }
        return Unit
    }

}
