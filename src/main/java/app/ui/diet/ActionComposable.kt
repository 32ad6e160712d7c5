/*
 * Holds the arguments of one composable call and replays it when invoked with a Composer and a
 * changed-flags value, with the stored variant choosing which call. Variant 0, set by the first
 * secondary constructor, lays out a Scaffold whose top bar is a ChallengeNavRow and whose content
 * is a ScaffoldContent built from the same fields. Variant 1, set by the second constructor,
 * forwards the fields to FilterButtonIcon.WeekPagerScreen. invoke always hands off to
 * renderContent, so that method is the one place where the variant is read.
 */
package app.ui.diet

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.ui.widgets.FilterButtonIcon
import kotlin.jvm.internal.Lambda

/**
 * The primary constructor is private, so variant can only be 0 or 1, fixed by which secondary
 * constructor built the instance.
 */
class ActionComposable private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val onWeekNumber: Int,
    private val onClick: () -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val enabled: Boolean,
    private val onSelect: (Int) -> Unit,
    private val checked: Boolean,
    private val onDismiss: () -> Unit,
    private val visible: Boolean,
    private val onValueChange: (Int) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        onWeekNumber: Int,
        onClick: () -> Unit,
        onItemSelected: (Int) -> Unit,
        enabled: Boolean,
        onSelect: (Int) -> Unit,
        checked: Boolean,
        onDismiss: () -> Unit,
        visible: Boolean,
        onValueChange: (Int) -> Unit,
    ) : this(
        0, modifier, onWeekNumber, onClick, onItemSelected, enabled, onSelect, checked, onDismiss, visible,
        onValueChange
    )

    /**
     * Takes the same values in another order and marks the instance as variant 1; the differing
     * parameter types keep its signature apart from the constructor above.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        checked: Boolean,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        onItemSelected: (Int) -> Unit,
        onSelect: (Int) -> Unit,
        onValueChange: (Int) -> Unit,
        visible: Boolean,
        onWeekNumber: Int,
    ) : this(
        1, modifier, onWeekNumber, onClick, onItemSelected, enabled, onSelect, checked, onDismiss, visible,
        onValueChange
    )

    // Variant 0 builds the scaffold; variant 1 calls the screen composable again
    fun renderContent(
        p1: Composer,
        p2: Int
    ) {
        // Any variant other than 0 takes the else branch, which has no skip test of its own and
        // passes onWeekNumber with bit 0 set through updateChangedFlags, so 4 becomes 5.
        when (variant) {
            0 -> {
                // The body is skipped only when p2 masked with 0xB equals 2 and the composer
                // reports skipping; p2 = 2 while skipping jumps to skipToGroupEnd, while p2 = 0
                // always composes.
                if ((p2 and 0x0000000B) != 0x00000002 || !p1.skipping) {
                    val topBar = composableLambda(
                        p1,
                        1638220632,
                        true,
                        ChallengeNavRow(
                            onWeekNumber,
                            7,
                            onClick
                        )
                    )
                    // ScaffoldContent gets the fields by position: onDismiss, onItemSelected,
                    // onSelect and onValueChange become onRefresh, onWeekSelected, onTaskToggled
                    // and onItemClick, and enabled, checked and visible become showHeader, enabled
                    // and highlighted. The changed argument keeps onWeekNumber's bits under 0xE
                    // and adds 0x180, so onWeekNumber = 3 gives 2 or 0x180 = 0x182.
                    Scaffold(
                        modifier, null, topBar, null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        composableLambda(
                            p1,
                            1077697361,
                            true,
                            ScaffoldContent(
                                onWeekNumber,
                                modifier,
                                onDismiss,
                                onItemSelected,
                                onSelect,
                                onValueChange,
                                enabled,
                                checked,
                                visible
                            )
                        ),
                        p1,
                        onWeekNumber and 0x0000000E or 0x00000180, 12582912, 131066
                    )
                } else p1.skipToGroupEnd()
                return
            }

            else -> FilterButtonIcon.WeekPagerScreen(
                modifier,
                enabled,
                checked,
                onClick,
                onDismiss,
                onItemSelected,
                onSelect,
                onValueChange,
                visible,
                p1,
                updateChangedFlags(onWeekNumber or 0x00000001)
            )
        }
    }

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        // Both the composer and the flags go straight to renderContent whatever the variant, so
        // invoke itself never branches.
        when (variant) {
            else -> renderContent(p1, p2)
        }
        return Unit
    }

}
