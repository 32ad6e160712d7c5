/*
 * Holds a layout's inputs as a two-argument composable lambda and replays them on invoke, with the
 * target chosen by mode. The constructor used fixes the mode: the one taking scope first sets 1,
 * and the one taking onPrimary first sets 0. In mode 0 it builds an AdSurfaceContent from the
 * lists and callbacks and wraps it as content. It then passes that content, with the button
 * callbacks and a repacked flag word, to bc.z_2.x. In mode 1 it hands every field to ua.l_2.t, and
 * invoke only unboxes its two arguments before calling render.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

class AdLayoutContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 1 by the first and 0 by the second; render treats every
     * non-zero value like 1.
     */
    @JvmField val mode: Int
    @JvmField val scope: ec.i_2
    @JvmField val items: List<Any?>
    @JvmField val headers: List<Any?>
    @JvmField val onItemAction: Function1<Any?, Any?>
    @JvmField val modifier: Modifier
    @JvmField val onPrimary: Function0<Any?>
    @JvmField val onSecondary: Function0<Any?>
    @JvmField val onSelect: Function1<Any?, Any?>
    @JvmField val onAction: Function1<Any?, Any?>
    @JvmField val onDismiss: Function1<Any?, Any?>
    @JvmField val onConfirm: Function1<Any?, Any?>
    @JvmField val enabled: Boolean
    @JvmField val loading: Boolean
    @JvmField val expanded: Boolean
    @JvmField val footers: List<Any?>
    /**
     * flags and extraFlags are the packed changed bits of the call that built this lambda. In mode
     * 0 render shifts them; in mode 1 it passes them through k_2.c1, with bit 0 of flags forced
     * on.
     */
    @JvmField val flags: Int
    @JvmField val extraFlags: Int

    constructor(scope: ec.i_2, items: List<Any?>, headers: List<Any?>, onItemAction: Function1<Any?, Any?>, modifier: Modifier, onPrimary: Function0<Any?>,
                onSecondary: Function0<Any?>, onSelect: Function1<Any?, Any?>, onAction: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, onConfirm: Function1<Any?, Any?>, enabled: Boolean,
                loading: Boolean, expanded: Boolean, footers: List<Any?>, flags: Int, extraFlags: Int) : super(2) {
        this.mode = 1
        this.scope = scope
        this.items = items
        this.headers = headers
        this.onItemAction = onItemAction
        this.modifier = modifier
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
        this.onSelect = onSelect
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.enabled = enabled
        this.loading = loading
        this.expanded = expanded
        this.footers = footers
        this.flags = flags
        this.extraFlags = extraFlags
    }

    constructor(onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, onItemAction: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, loading: Boolean,
                flags: Int, extraFlags: Int, scope: ec.i_2, expanded: Boolean, items: List<Any?>, onSelect: Function1<Any?, Any?>, headers: List<Any?>,
                onAction: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>, onConfirm: Function1<Any?, Any?>, footers: List<Any?>) : super(2) {
        this.mode = 0
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
        this.onItemAction = onItemAction
        this.modifier = modifier
        this.enabled = enabled
        this.loading = loading
        this.flags = flags
        this.extraFlags = extraFlags
        this.scope = scope
        this.expanded = expanded
        this.items = items
        this.onSelect = onSelect
        this.headers = headers
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onConfirm = onConfirm
        this.footers = footers
    }

    fun render(composer: k0.j_2, changed: Int) {
        // Mode 1 skips no work itself and ignores the incoming changed value; only mode 0 tests
        // it.
        when (this.mode) {
            0 -> {
                // The skip test looks at bits 0, 1 and 3 of changed. When only bit 1 is set and
                // composerImpl.B() returns true, W() is called and nothing else is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // AdSurfaceContent takes flags and extraFlags as its first two arguments, so its
                // contentIndex and count receive these packed words.
                val content = kotlin.jvm.internal.k_2.B(composer, 663999158,
                    AdSurfaceContent(this.flags, this.extraFlags, this.modifier, this.items, this.headers, this.footers, this.onSelect,
                        this.onAction, this.onDismiss, this.onConfirm, this.scope, this.expanded, this.enabled))
                // Forward the caller's changed flags into the layout's parameter slots.
                val shiftedFlags = this.flags shr 15
                // Bits 16–24 of flags land in bits 1–9 of the result, and bits 13–15 move to
                // 10–12. Bits 7–12 of extraFlags land in 13–18, and 0x180000 is always set.
                // Example: flags 0x20000 gives shiftedFlags 4, and extraFlags 0x80 gives
                // shiftedExtra 0x2000, so the word is 0x182004.
                val shiftedExtra = this.extraFlags shl 6
                bc.z_2.x(this.onPrimary, this.onSecondary, this.onItemAction, this.modifier, this.enabled, this.loading, content, composer,
                    (shiftedFlags and 0x380) or ((shiftedFlags and 0xe) or 0x180000 or (shiftedFlags and 0x70)) or ((this.flags shr 3) and 0x1c00) or (0xe000 and shiftedExtra)
                        or (shiftedExtra and 0x70000))
            }
            else -> ua.l_2.t(this.scope, this.items, this.headers, this.onItemAction, this.modifier, this.onPrimary, this.onSecondary,
                this.onSelect, this.onAction, this.onDismiss, this.onConfirm, this.enabled, this.loading, this.expanded, this.footers, composer,
                kotlin.jvm.internal.k_2.c1(this.flags or 1), kotlin.jvm.internal.k_2.c1(this.extraFlags))
        }
    }

    /**
     * Called by the runtime as a Function2. The composer must be a k0.j_2 and changed a Number, or
     * the casts throw ClassCastException; the result is always Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return Unit
    }
}
