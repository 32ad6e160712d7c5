/*
 * Forwards a modifier, an item list and a click callback to one of four targets chosen by mode.
 * The flags-first constructor always sets mode 2. The other two constructors take the mode from
 * the caller and differ only in the order of modifier and onClick. Every branch ignores changed
 * and passes flags through k_2.c1 with bit 0 forced on.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

class MultiModeContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val modifier: Modifier
    @JvmField val items: List<Any?>
    @JvmField val onClick: Function1<Any?, Any?>
    @JvmField val flags: Int

    constructor(flags: Int, modifier: Modifier, items: List<Any?>, onClick: Function1<Any?, Any?>) : super(2) {
        this.mode = 2
        this.modifier = modifier
        this.items = items
        this.onClick = onClick
        this.flags = flags
    }

    constructor(items: List<Any?>, onClick: Function1<Any?, Any?>, modifier: Modifier, flags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.items = items
        this.onClick = onClick
        this.modifier = modifier
        this.flags = flags
    }

    constructor(items: List<Any?>, modifier: Modifier, onClick: Function1<Any?, Any?>, flags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.items = items
        this.modifier = modifier
        this.onClick = onClick
        this.flags = flags
    }

    fun render(composer: k0.j_2, changed: Int) {
        // Modes 0 and 1 both call Banners.showBanners with identical arguments, and mode 3 calls
        // bc.z_2.Q. Any value outside 0–3 falls through to c0.d1_2.z.
        when (this.mode) {
            0 -> Banners.showBanners(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.items, this.onClick)
            1 -> Banners.showBanners(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.items, this.onClick)
            2 -> c0.d1_2.W(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.items, this.onClick)
            3 -> bc.z_2.Q(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.items, this.onClick)
            else -> c0.d1_2.z(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.items, this.onClick)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return Unit
    }
}
