package app.ui.diet

/**
 * One lambda class serving two composables. The constructor sets the mode, and the two
 * constructors differ only in whether onClick or enabled comes second.
 */
class IconOrButtonContent : kotlin.jvm.internal.Lambda<Any?>, qb.e_2 {
    @JvmField val mode: Int
    @JvmField val modifier: w0.m_2
    @JvmField val onClick: qb.c_2
    @JvmField val enabled: Boolean
    @JvmField val flags: Int

    constructor(modifier: w0.m_2, onClick: qb.c_2, enabled: Boolean, flags: Int) : super(2) {
        this.mode = 1
        this.modifier = modifier
        this.onClick = onClick
        this.enabled = enabled
        this.flags = flags
    }

    constructor(modifier: w0.m_2, enabled: Boolean, onClick: qb.c_2, flags: Int) : super(2) {
        this.mode = 0
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.flags = flags
    }

    fun render(composer: k0.j_2, changed: Int) {
        when (this.mode) {
            // The incoming changed value is ignored. The flags captured at construction are
            // forwarded instead, with the lowest bit forced on.
            0 -> c0.d1_2.b0(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.onClick, this.enabled)
            else -> f6.a_2.f(kotlin.jvm.internal.k_2.c1(this.flags or 1), composer, this.modifier, this.onClick, this.enabled)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return eb.m_2.a
    }
}
