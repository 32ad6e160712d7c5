/*
 * Picks one of three calls for a filter list inside a padded area. When isLoading is set, modifier
 * and a packed slice of flags go to f6.a_2.r. Otherwise an empty items list goes to f6.a_2.g, and
 * a non-empty one goes to f6.a_2.v with a FilterListItems object. The stored variant picks between
 * two builds of this logic. They differ in their b0 keys, in which bits of flags they read and in
 * whether the list modifier first passes through c_2.b. Instances are called through the Function3
 * invoke below.
 */
package app.ui.diet

import com.oblevia.govegan.R
import androidx.compose.ui.Modifier

/** Shows a loading indicator, an empty state or the item list. */
class FilterListContent(
    @JvmField val isLoading: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val flags: Int,
    @JvmField val items: List<*>,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val onItemSecondaryClick: Function1<Any?, Any?>,
    @JvmField val isSelectable: Boolean,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * On every path, each impl.b0 call is matched by one impl.t(false) before the method returns
     * or falls through. Keep that pairing when adding or removing a branch.
     */
    fun invoke(paddingValues: v.l0_2, composer: k0.j_2, changed: Int) {
        val variant = this.variant
        val flags = this.flags
        val items = this.items
        val modifier = this.modifier
        val isLoading = this.isLoading
        when (variant) {
            0 -> {
                val impl = composer as k0.z_2
                // When changed ANDed with 0x51 equals 16 and impl.B() returns true, impl.W() is
                // called and nothing below runs.
                if ((changed and 0x51) == 16) {
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                if (isLoading) {
                    impl.b0(-700502103)
                    // Keeps bits 19 to 21 of flags, moves them down to bits 7 to 9 and always sets
                    // 0x36. For example, flags 0x100000 gives 0x100, so 0x136 is passed.
                    f6.a_2.r(false, false, modifier, impl, ((flags shr 12) and 0x380) or 0x36)
                } else {
                    impl.b0(-700501888)
                    if (items.isEmpty()) {
                        impl.b0(-700501827)
                        f6.a_2.g(
                            androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, impl)),
                            impl,
                            0,
                        )
                    } else {
                        impl.b0(-700501669)
                        f6.a_2.v(
                            0,
                            2,
                            impl,
                            androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, impl)),
                            FilterListItems(this.items, this.modifier, onItemClick, onItemSecondaryClick, isSelectable, 0),
                            null,
                        )
                    }
                    impl.t(false)
                }
                impl.t(false)
                return
            }
            else -> {
                val impl = composer as k0.z_2
                if ((changed and 0x51) == 16) {
                    if (impl.B()) {
                        impl.W()
                        return
                    }
                }
                impl.b0(224936249)
                if (isLoading) {
                    // Same packing as variant 0, but it reads bits 28 to 30 of flags: 0x20000000
                    // shifted right by 21 is 0x100, giving 0x136.
                    f6.a_2.r(false, false, modifier, impl, ((flags shr 21) and 0x380) or 0x36)
                } else {
                    // Matches impl.b0(224936249) before the empty check. Each non-loading path
                    // then pairs impl.b0(224936556) with the impl.t(false) at the non-empty return
                    // or at the end.
                    impl.t(false)
                    impl.b0(224936556)
                    if (!items.isEmpty()) {
                        impl.t(false)
                        val listModifier = this.modifier
                        val itemContent =
                            FilterListItems(this.items, listModifier, onItemClick, onItemSecondaryClick, isSelectable, 1)
                        // Unlike the empty state and variant 0, the list modifier here passes
                        // through c_2.b before a_2.m adds the large_margin value.
                        f6.a_2.v(
                            0,
                            2,
                            impl,
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.b(listModifier),
                                bc.z_2.u0(R.dimen.large_margin, impl),
                            ),
                            itemContent,
                            null,
                        )
                        return
                    }
                    f6.a_2.g(
                        androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, impl)),
                        impl,
                        0,
                    )
                }
                impl.t(false)
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                // Both branches cast the same way. A first argument that is not a v.l0_2, a second
                // that is not a k0.j_2, or a third that is not a Number throws ClassCastException.
                // The result is always Unit.
                invoke(o as v.l0_2, o1 as k0.j_2, (o2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(o as v.l0_2, o1 as k0.j_2, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
