/*
 * Lays out filter selection through three chained variants. Any variant other than 0 and 1 hands
 * na.d0_2.r a variant-1 instance. Variant 1 hands c0.d1_2.u the onCancel callback and a variant-0
 * instance. Variant 0 emits a column holding three parts: a header row with f0.h0.a tied to
 * allSelected and onAllSelectedChange plus a select_all_filter label, a weighted option list fed
 * by options, selections and onOptionToggle, and a row of two na.d0_2.m buttons for onCancel and
 * onApply. One packed flags value passes unchanged down the chain, and each call reads its own bit
 * slices.
 */
package app.ui.diet

import v.HorizontalAlignElement
import v.LayoutWeightElement

import com.oblevia.govegan.R

import app.ui.components.q4_2
import app.ui.components.r4_2
import app.ui.components.s4_2
import androidx.compose.ui.Modifier

/** Filter selection: a select-all row, the option list and the cancel and apply buttons. */
class FilterSectionContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val onCancel: Function0<Any?>
    @JvmField val flags: Int
    @JvmField val allSelected: Boolean
    @JvmField val onAllSelectedChange: Function1<Any?, Any?>
    /**
     * Passed only to the c0.l0_2 content of the option list, together with selections and
     * onOptionToggle.
     */
    @JvmField val options: List<*>
    @JvmField val selections: Map<*, *>
    @JvmField val onOptionToggle: Function2<Any?, Any?, Any?>
    @JvmField val onApply: Function0<Any?>

    /**
     * Takes the variant explicitly and starts with a Function0. The other constructor starts with
     * a Boolean and always sets variant 0, so the first argument's type decides which one a call
     * uses.
     */
    constructor(
        onCancel: Function0<Any?>,
        flags: Int,
        allSelected: Boolean,
        onAllSelectedChange: Function1<Any?, Any?>,
        options: List<*>,
        selections: Map<*, *>,
        onOptionToggle: Function2<Any?, Any?, Any?>,
        onApply: Function0<Any?>,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.onCancel = onCancel
        this.flags = flags
        this.allSelected = allSelected
        this.onAllSelectedChange = onAllSelectedChange
        this.options = options
        this.selections = selections
        this.onOptionToggle = onOptionToggle
        this.onApply = onApply
    }

    constructor(
        allSelected: Boolean,
        onAllSelectedChange: Function1<Any?, Any?>,
        flags: Int,
        options: List<*>,
        selections: Map<*, *>,
        onOptionToggle: Function2<Any?, Any?, Any?>,
        onCancel: Function0<Any?>,
        onApply: Function0<Any?>,
    ) : super(2) {
        this.variant = 0
        this.allSelected = allSelected
        this.onAllSelectedChange = onAllSelectedChange
        this.flags = flags
        this.options = options
        this.selections = selections
        this.onOptionToggle = onOptionToggle
        this.onCancel = onCancel
        this.onApply = onApply
    }

    fun invoke(composer: k0.j_2, changed: Int) {
        when (variant) {
            0 -> {
                // If changed ANDed with 0xb is 2 and impl.B() returns true, impl.W() runs and the
                // method returns before any layout is emitted.
                if ((changed and 0xb) == 2) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                val base = Modifier
                // a_2.d receives base, a color and c0.d1_2.a. The color is b1.r_2.b when
                // a_2.k(composer) returns true and x7.a_2.a otherwise. a_2.m then adds the
                // small_margin value.
                val columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.d(
                        base,
                        if (androidx.compose.foundation.a_2.k(composer)) b1.r_2.b else x7.a_2.a,
                        c0.d1_2.a,
                    ),
                    bc.z_2.u0(R.dimen.small_margin, composer),
                )
                val allSelected = this.allSelected
                val onAllSelectedChange = this.onAllSelectedChange
                val flags = this.flags
                val options = this.options
                val selections = this.selections
                val onOptionToggle = this.onOptionToggle
                val onCancel = this.onCancel
                val onApply = this.onApply
                val impl = composer as k0.z_2

                // Column
                impl.b0(-483455358)
                // The column, the header row and the button row each follow the same sequence. It
                // runs: a layout key, a policy, b0(-1323940314), hash and locals, e0(), node
                // creation or reuse, the policy, locals and hash setters, the content call and
                // b0(2058660585). Its four openings are later closed in reverse order.
                val columnPolicy = v.y_2.a(v.j_2.c, sa.a2_2.C, composer)
                impl.b0(-1323940314)
                val columnHash = impl.N
                val columnLocals = impl.o()
                val nodeConstructor = q1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.n(columnModifier)
                // Computed once for the column and reused by both rows. bc.z_2.W0() is called
                // whenever impl.a is not a k0.c_2.
                val hasApplier = impl.a is k0.c_2
                if (!hasApplier) {
                    bc.z_2.W0()
                }
                impl.e0()
                // When impl.M is true, impl.n builds a node from q1.g_2.b; otherwise impl.q0() is
                // called.
                if (impl.M) {
                    impl.n(nodeConstructor)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = q1.g_2.f
                c0.d1_2.a2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = q1.g_2.e
                c0.d1_2.a2(composer, columnLocals, setLocals)
                val setHash = q1.g_2.i
                // The hash goes through setHash only when impl.M is true or impl.E() differs from
                // the hash read above.
                if (impl.M || impl.E() != columnHash) {
                    impl.o0(columnHash); impl.apply(columnHash, setHash)
                }
                columnContent.invoke(k0.o2_2(composer), composer, 0); impl.b0(2058660585)

                // Select-all row
                val headerModifier = androidx.compose.foundation.layout.a_2.q(
                    base,
                    0.0f,
                    bc.z_2.u0(R.dimen.large_margin, composer),
                    0.0f,
                    bc.z_2.u0(R.dimen.small_margin, composer),
                    5,
                )
                val verticalAlignment = sa.a2_2.B
                impl.b0(693286680)
                val arrangement = v.j_2.a
                // The arrangement v.j_2.a and verticalAlignment sa.a2_2.B read here are reused for
                // the button row policy.
                val headerPolicy = v.r0_2.a(arrangement, verticalAlignment, composer)
                impl.b0(-1323940314)
                val headerHash = impl.N
                val headerLocals = impl.o()
                val headerContent = androidx.compose.ui.layout.a_2.n(headerModifier)
                if (!hasApplier) {
                    bc.z_2.W0()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeConstructor)
                } else {
                    impl.q0()
                }
                c0.d1_2.a2(composer, headerPolicy, setMeasurePolicy)
                c0.d1_2.a2(composer, headerLocals, setLocals)
                if (impl.M || impl.E() != headerHash) {
                    impl.o0(headerHash); impl.apply(headerHash, setHash)
                }
                headerContent.invoke(k0.o2_2(composer), composer, 0); impl.b0(2058660585)
                val checkboxColors = sa.i_2.o(composer)
                val shiftedFlags = flags shr 15
                // The first mask argument combines (flags shr 3) and 0xe, the constant 0x180, and
                // (flags shr 15) and 0x70. For flags 0x100010 those are 2, 0x180 and 0x20, so
                // 0x1A2 is passed.
                f0.h0.a(
                    allSelected,
                    onAllSelectedChange,
                    base,
                    false,
                    null,
                    checkboxColors,
                    composer,
                    ((flags shr 3) and 0xe) or 0x180 or (shiftedFlags and 0x70),
                    24,
                )
                val selectAllLabel = sc.l_2.X(R.string.select_all_filter, composer)
                // The style is the e field of the value impl.l returns for s4_2.b_3. The cast
                // throws ClassCastException if that value is not an r4_2.
                val textStyle = (impl.l(s4_2.b_3) as r4_2).e
                val fontWeight = c2.d0_2.A
                q4_2.b(
                    selectAllLabel,
                    androidx.compose.foundation.layout.a_2.q(
                        base,
                        bc.z_2.u0(R.dimen.smallest_margin, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    0L,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    196608,
                    0,
                    65500,
                )
                // Closes the header row in reverse order of its openings. t(false) matches
                // b0(2058660585), and t(true) matches e0(). The next two t(false) calls match
                // b0(-1323940314) and b0(693286680).
                impl.t(false); impl.t(true); impl.t(false); impl.t(false)

                // Option list taking the remaining height
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // Unlike the rows, the option list's modifier is the weight element alone, not
                // chained onto base.
                val element = LayoutWeightElement(true)
                val listPadding = bc.z_2.u0(R.dimen.smallest_margin, composer)
                val horizontalPadding = 0f
                // The v.l0_2 argument holds 0, smallest_margin, 0, smallest_margin. c0.l0_2
                // receives the whole flags value with the constant 3, options, selections and
                // onOptionToggle.
                bc.z_2.q(
                    element,
                    null,
                    v.l0_2(horizontalPadding, listPadding, horizontalPadding, listPadding),
                    false,
                    null,
                    null,
                    null,
                    false,
                    c0.l0_2(flags, 3, options, selections, onOptionToggle),
                    composer,
                    0,
                    250,
                )

                // Button row aligned to the end
                val buttonsPadding = androidx.compose.foundation.layout.a_2.q(
                    base,
                    0.0f,
                    bc.z_2.u0(R.dimen.small_margin, composer),
                    0.0f,
                    0.0f,
                    13,
                )
                val horizontalAlignment = sa.a2_2.E
                val buttonsModifier = buttonsPadding.k(HorizontalAlignElement(horizontalAlignment))
                impl.b0(693286680)
                val buttonsPolicy = v.r0_2.a(arrangement, verticalAlignment, composer)
                impl.b0(-1323940314)
                val buttonsHash = impl.N
                val buttonsLocals = impl.o()
                val buttonsContent = androidx.compose.ui.layout.a_2.n(buttonsModifier)
                if (!hasApplier) {
                    bc.z_2.W0()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(nodeConstructor)
                } else {
                    impl.q0()
                }
                c0.d1_2.a2(composer, buttonsPolicy, setMeasurePolicy)
                c0.d1_2.a2(composer, buttonsLocals, setLocals)
                if (impl.M || impl.E() != buttonsHash) {
                    impl.o0(buttonsHash); impl.apply(buttonsHash, setHash)
                }
                buttonsContent.invoke(k0.o2_2(composer), composer, 0); impl.b0(2058660585)
                // Both buttons get the same padding and f0.c0_2.b value, and differ in callback,
                // icon and packed value. Cancel keeps (flags shr 12) and 0xe, and apply keeps
                // (flags shr 15) and 0xe, each ORed with 0x30000000. Flags 0x4000 gives cancel
                // 0x30000004, and flags 0x40000 gives apply 0x30000008.
                na.d0_2.m(
                    onCancel,
                    androidx.compose.foundation.layout.a_2.q(
                        base,
                        bc.z_2.u0(R.dimen.small_margin, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    null,
                    null,
                    f0.c0_2.b(composer),
                    FilterIcons.cancelIcon,
                    composer,
                    ((flags shr 12) and 0xe) or 0x30000000,
                    380,
                )
                na.d0_2.m(
                    onApply,
                    androidx.compose.foundation.layout.a_2.q(
                        base,
                        bc.z_2.u0(R.dimen.small_margin, composer),
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    ),
                    null,
                    null,
                    f0.c0_2.b(composer),
                    FilterIcons.applyIcon,
                    composer,
                    (shiftedFlags and 0xe) or 0x30000000,
                    380,
                )
                // The first four calls close the button row and the next four close the column,
                // each in the header row's order.
                impl.t(false); impl.t(true); impl.t(false); impl.t(false)
                impl.t(false); impl.t(true); impl.t(false); impl.t(false)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                val onCancel = this.onCancel
                // Reads the onCancel slice the same way as the cancel button, (flags shr 12) and
                // 0xe, ORed with 0x180; flags 0x4000 gives 0x184. The content is a variant-0
                // instance from the Boolean-first constructor.
                c0.d1_2.u(
                    onCancel,
                    null,
                    kotlin.jvm.internal.k_2.B(
                        composer,
                        1178957746,
                        FilterSectionContent(
                            allSelected,
                            onAllSelectedChange,
                            flags,
                            this.options,
                            this.selections,
                            this.onOptionToggle,
                            onCancel,
                            onApply,
                        ),
                    ),
                    composer,
                    ((flags shr 12) and 0xe) or 0x180,
                    2,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                // The first argument is null and the last is 63, whereas FilterPanelContent passes
                // c_2.e(modifier) and 62. The content uses the explicit-variant constructor with
                // 1.
                na.d0_2.r(
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    kotlin.jvm.internal.k_2.B(
                        composer,
                        1300482537,
                        FilterSectionContent(
                            this.onCancel,
                            flags,
                            allSelected,
                            onAllSelectedChange,
                            this.options,
                            this.selections,
                            this.onOptionToggle,
                            onApply,
                            1,
                        ),
                    ),
                    composer,
                    1572864,
                    63,
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Each branch does the same cast and call. A wrong argument type throws
                // ClassCastException, and the result is always Unit.
                invoke(o as k0.j_2, (o1 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(o as k0.j_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                invoke(o as k0.j_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
