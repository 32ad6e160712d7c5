/*
 * Supplies slot content in one of two modes. Mode 0 builds a body from b.c_2 and a mode-0
 * ChallengeLaunchAction, both tied to the same coroutine scope and scaffold state, and hands them
 * with both flags to bc.z_2.o. Any other mode wraps ChallengeSurfaceContent in na.d0_2.r. The
 * untyped fields scopeOrModifier and stateOrAction change meaning with mode, so only the two
 * secondary constructors keep them in line with the casts in invoke. Both branches call W() and
 * stop when the 0x51 bits equal 16 and B() is true.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeScaffold private constructor(
    // 0: scaffold body, otherwise: surface content.
    @JvmField val mode: Int,
    @JvmField val scopeOrModifier: Any,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val stateOrAction: Any,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 1: scopeOrModifier is a Modifier and stateOrAction is a Function0<Any?>.
     */
    constructor(
        changedFlags: Int,
        modifier: Modifier,
        onClick: Function0<Any?>,
        onValueChange: Function1<Any?, Any?>,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
    ) : this(1, modifier, onValueChange, primaryFlag, secondaryFlag, onClick, changedFlags)

    /**
     * Mode 0: scopeOrModifier holds the coroutine scope and stateOrAction the scaffold state.
     */
    constructor(
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        changedFlags: Int,
        coroutineScope: bc.y_2,
        onValueChange: Function1<Any?, Any?>,
        scaffoldState: f0.a3_2,
    ) : this(0, coroutineScope, onValueChange, primaryFlag, secondaryFlag, scaffoldState, changedFlags)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val mode = this.mode
        val stateOrAction = this.stateOrAction
        val scopeOrModifier = this.scopeOrModifier
        when (mode) {
            0 -> {
                p1 as v.z_2
                val composer = p2 as k0.j_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return unit
                    }
                }
                // If the mode and field contents do not match, these casts throw
                // ClassCastException.
                val coroutineScope = scopeOrModifier as bc.y_2
                val scaffoldState = stateOrAction as f0.a3_2
                val onValueChange = this.onValueChange
                val valueAction = b.c_2(coroutineScope, onValueChange, scaffoldState, 14)
                val primaryFlag = this.primaryFlag
                val secondaryFlag = this.secondaryFlag
                // The action receives the same scaffoldState as valueAction, so both act on one
                // state object.
                val launchAction = ChallengeLaunchAction(coroutineScope, scaffoldState, 0)
                // For example, changedFlags 0x7000 shifted right by 9 is 0x38. Masking with 0x70
                // gives 0x30 and with 0x380 gives 0, so 0x30 is passed.
                val shiftedFlags = this.changedFlags shr 9
                bc.z_2.o(
                    valueAction,
                    primaryFlag,
                    secondaryFlag,
                    launchAction,
                    composer,
                    (shiftedFlags and 0x70) or (shiftedFlags and 0x380),
                )
                return unit
            }
            else -> {
                p1 as v.l0_2
                val composer = p2 as k0.j_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x51 == 16) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return unit
                    }
                }
                val modifier = scopeOrModifier as Modifier
                // The padded modifier goes to the surface, while the unpadded one is passed on to
                // ChallengeSurfaceContent.
                val paddedModifier = androidx.compose.foundation.layout.c_2.b(modifier)
                val onValueChange = this.onValueChange
                val primaryFlag = this.primaryFlag
                val secondaryFlag = this.secondaryFlag
                @Suppress("UNCHECKED_CAST")
                val onClick = stateOrAction as Function0<Any?>
                val changedFlags = this.changedFlags
                na.d0_2.r(
                    paddedModifier,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    kotlin.jvm.internal.k_2.B(
                        composer,
                        -2118249925,
                        ChallengeSurfaceContent(changedFlags, modifier, onClick, onValueChange, primaryFlag, secondaryFlag),
                    ),
                    composer,
                    1572864,
                    62,
                )
                return unit
            }
        }
    }
}
