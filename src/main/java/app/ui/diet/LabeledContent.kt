/*
 * Replays a label, a click callback and a modifier into one of two composables. The constructor
 * sets the mode: label first gives 0 and targets bc.z_2.f, while modifier first gives 1 and
 * targets c0.d1_2.Q.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

class LabeledContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val label: String
    @JvmField val onClick: Function0<Any?>
    @JvmField val modifier: Modifier
    @JvmField val flags: Int

    constructor(label: String, onClick: Function0<Any?>, modifier: Modifier, flags: Int) : super(2) {
        this.mode = 0
        this.label = label
        this.onClick = onClick
        this.modifier = modifier
        this.flags = flags
    }

    constructor(modifier: Modifier, label: String, onClick: Function0<Any?>, flags: Int) : super(2) {
        this.mode = 1
        this.modifier = modifier
        this.label = label
        this.onClick = onClick
        this.flags = flags
    }

    fun render(composer: k0.j_2, changed: Int) {
        when (this.mode) {
            // The changed argument is ignored. Only flags, with bit 0 forced on and passed through
            // k_2.c1, reaches the target.
            0 -> bc.z_2.f(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.label, this.onClick)
            else -> c0.d1_2.Q(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.label, this.onClick)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return Unit
    }
}
