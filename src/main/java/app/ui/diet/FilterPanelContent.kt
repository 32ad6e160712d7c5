/*
 * Builds a filter panel as nested composable lambdas chosen by variant. Variant 1 passes
 * c_2.e(modifier) and a variant-0 instance to na.d0_2.r. Variant 0 passes the title, the text,
 * back and action callbacks, and a FilterListContent content (its variant 1) to ua.l_2.L. Variant
 * 2 passes every stored value back to c0.d1_2.f0. The constructor used fixes the variant, and all
 * variants read the same fields. Calls arrive through the Function2 invoke with a composer and a
 * changed mask.
 */
package app.ui.diet

import androidx.compose.ui.Modifier

/** Filter panel: its scaffolded content, the surface around it and its recomposition. */
class FilterPanelContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val title: String?
    @JvmField val items: List<*>
    @JvmField val onTextChange: Function1<Any?, Any?>
    @JvmField val onBack: Function0<Any?>
    @JvmField val onItemClick: Function1<Any?, Any?>
    @JvmField val onItemSecondaryClick: Function1<Any?, Any?>
    @JvmField val onAction: Function0<Any?>
    @JvmField val isLoading: Boolean
    @JvmField val isSelectable: Boolean
    @JvmField val modifier: Modifier
    @JvmField val flags: Int

    /**
     * The three constructors take the same values in different orders and are told apart by their
     * first parameters. A String? followed by a List gives variant 2. A String? followed by a
     * Function1 gives variant 0. A leading Modifier gives variant 1.
     */
    constructor(
        title: String?,
        items: List<*>,
        onTextChange: Function1<Any?, Any?>,
        onBack: Function0<Any?>,
        onItemClick: Function1<Any?, Any?>,
        onItemSecondaryClick: Function1<Any?, Any?>,
        onAction: Function0<Any?>,
        isLoading: Boolean,
        isSelectable: Boolean,
        modifier: Modifier,
        flags: Int,
    ) : super(2) {
        this.variant = 2
        this.title = title
        this.items = items
        this.onTextChange = onTextChange
        this.onBack = onBack
        this.onItemClick = onItemClick
        this.onItemSecondaryClick = onItemSecondaryClick
        this.onAction = onAction
        this.isLoading = isLoading
        this.isSelectable = isSelectable
        this.modifier = modifier
        this.flags = flags
    }

    constructor(
        title: String?,
        onTextChange: Function1<Any?, Any?>,
        onBack: Function0<Any?>,
        onAction: Function0<Any?>,
        flags: Int,
        isLoading: Boolean,
        modifier: Modifier,
        items: List<*>,
        onItemClick: Function1<Any?, Any?>,
        onItemSecondaryClick: Function1<Any?, Any?>,
        isSelectable: Boolean,
    ) : super(2) {
        this.variant = 0
        this.title = title
        this.onTextChange = onTextChange
        this.onBack = onBack
        this.onAction = onAction
        this.flags = flags
        this.isLoading = isLoading
        this.modifier = modifier
        this.items = items
        this.onItemClick = onItemClick
        this.onItemSecondaryClick = onItemSecondaryClick
        this.isSelectable = isSelectable
    }

    constructor(
        modifier: Modifier,
        title: String?,
        onTextChange: Function1<Any?, Any?>,
        onBack: Function0<Any?>,
        onAction: Function0<Any?>,
        flags: Int,
        isLoading: Boolean,
        items: List<*>,
        onItemClick: Function1<Any?, Any?>,
        onItemSecondaryClick: Function1<Any?, Any?>,
        isSelectable: Boolean,
    ) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.title = title
        this.onTextChange = onTextChange
        this.onBack = onBack
        this.onAction = onAction
        this.flags = flags
        this.isLoading = isLoading
        this.items = items
        this.onItemClick = onItemClick
        this.onItemSecondaryClick = onItemSecondaryClick
        this.isSelectable = isSelectable
    }

    fun invoke(composer: k0.j_2, changed: Int) {
        val variant = this.variant
        val flags = this.flags
        when (variant) {
            0 -> {
                // When changed ANDed with 0xb equals 2 and impl.B() returns true, impl.W() is
                // called and nothing is composed. Variant 1 opens with the same check; variant 2
                // has none.
                if ((changed and 0xb) == 2) {
                    val impl = composer as k0.z_2
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                val title = this.title
                // A null title reaches ua.l_2.L as an empty string.
                val text = title ?: ""
                // The list content is FilterListContent variant 1. It reads its loading slice from
                // bits 28 to 30 of flags, and its non-empty list modifier passes through c_2.b.
                val content = kotlin.jvm.internal.k_2.B(
                    composer,
                    41541159,
                    FilterListContent(isLoading, modifier, this.flags, items, onItemClick, onItemSecondaryClick, isSelectable, 1),
                )
                val shifted = flags shr 3
                // The last argument merges (flags shr 3) and 0x380, (flags shr 3) and 0x70, (flags
                // shr 9) and 0x1c00, and a constant 0x6000. For flags 0x380, shifting by 3 gives
                // 0x70, so the first slice is 0 and the second is 0x70. Shifting by 9 gives 1,
                // whose 0x1c00 slice is 0, so 0x6070 is passed.
                ua.l_2.L(
                    text,
                    onTextChange,
                    onBack,
                    onAction,
                    content,
                    composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x6000) or ((flags shr 9) and 0x1c00),
                )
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
                // The content is a new FilterPanelContent built with the second constructor, so it
                // runs the variant-0 branch on the same values.
                na.d0_2.r(
                    androidx.compose.foundation.layout.c_2.e(modifier),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    kotlin.jvm.internal.k_2.B(
                        composer,
                        51267880,
                        FilterPanelContent(
                            title,
                            this.onTextChange,
                            this.onBack,
                            this.onAction,
                            this.flags,
                            isLoading,
                            modifier,
                            items,
                            onItemClick,
                            onItemSecondaryClick,
                            isSelectable,
                        ),
                    ),
                    composer,
                    1572864,
                    62,
                )
                return
            }
            else -> {
                // Passes every stored value back to c0.d1_2.f0, with flags ORed with 1 before
                // k_2.c1; flags 0x10 becomes 0x11.
                c0.d1_2.f0(
                    title,
                    items,
                    this.onTextChange,
                    this.onBack,
                    onItemClick,
                    onItemSecondaryClick,
                    this.onAction,
                    isLoading,
                    isSelectable,
                    modifier,
                    composer,
                    kotlin.jvm.internal.k_2.c1(flags or 1),
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Every branch makes the same cast. A first argument that is not a k0.j_2, or a
                // second that is not a Number, throws ClassCastException. Unit is returned.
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
