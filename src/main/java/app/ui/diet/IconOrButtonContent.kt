/*
 * Holds a modifier, a click callback and an enabled flag as a two-argument composable lambda and
 * forwards them to one of two composables. The argument order of the constructor alone sets the
 * mode: onClick before enabled gives 1, and enabled before onClick gives 0.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

class IconOrButtonContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val modifier: Modifier
    @JvmField val onClick: Function1<Any?, Any?>
    @JvmField val enabled: Boolean
    @JvmField val flags: Int

    constructor(modifier: Modifier, onClick: Function1<Any?, Any?>, enabled: Boolean, flags: Int) : super(2) {
        this.mode = 1
        this.modifier = modifier
        this.onClick = onClick
        this.enabled = enabled
        this.flags = flags
    }

    constructor(modifier: Modifier, enabled: Boolean, onClick: Function1<Any?, Any?>, flags: Int) : super(2) {
        this.mode = 0
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.flags = flags
    }

    fun render(composer: k0.j_2, changed: Int) {
        when (this.mode) {
            // Neither branch reads changed. Both pass flags through k_2.c1 with bit 0 forced on;
            // mode 0 then calls c0.d1_2.b0, and any other mode calls f6.a_2.f.
            0 -> c0.d1_2.b0(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.onClick, this.enabled)
            else -> f6.a_2.f(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.onClick, this.enabled)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return Unit
    }
}
