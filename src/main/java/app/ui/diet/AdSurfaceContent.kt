/*
 * A three-argument composable lambda that, unless its skip test passes, wraps modifier through
 * c_2.e. It hands the result to na.d0_2.r together with a WeekChallengeComposable built from every
 * field, which is where the lists, callbacks and flags are consumed.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

/**
 * AdLayoutContent fills contentIndex and count with its own flags and extraFlags values.
 */
class AdSurfaceContent(
    @JvmField val contentIndex: Int,
    @JvmField val count: Int,
    @JvmField val modifier: Modifier,
    @JvmField val items: List<Any?>,
    @JvmField val headers: List<Any?>,
    @JvmField val footers: List<Any?>,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val onDismiss: Function1<Any?, Any?>,
    @JvmField val onConfirm: Function1<Any?, Any?>,
    @JvmField val scope: ec.i_2,
    @JvmField val expanded: Boolean,
    @JvmField val enabled: Boolean
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.j_2
        val changed = (changedArg as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            // The receiver argument is never read, and the unwrapped modifier is also passed
            // unchanged to WeekChallengeComposable.
            val surfaceModifier = androidx.compose.foundation.layout.c_2.e(this.modifier)
            na.d0_2.r(surfaceModifier, null, 0L, 0L, null, 0.0f,
                kotlin.jvm.internal.k_2.B(composer, 911908602, WeekChallengeComposable(this.contentIndex, this.count, this.modifier, this.items, this.headers, this.footers, this.onSelect, this.onAction, this.onDismiss, this.onConfirm, this.scope, this.expanded, this.enabled)),
                composer, 1572864, 62)
        }
        return Unit
    }
}
