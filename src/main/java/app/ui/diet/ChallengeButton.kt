/*
 * Lays out two nested layout nodes that share one composer, one node factory and one applier
 * check. The outer node uses sa.a2_2.e alignment; a layer modifier built from pressedState is
 * passed with the color from colors and elevation to bc.z_2.S. The inner node uses sa.a2_2.c
 * alignment and a modifier built from hoveredState, and it hosts content. Both nodes follow the
 * same steps: get a measure policy, check the applier, create or reuse the node, set the measure
 * policy, local map and key hash, then run the skippable content. The trailing t(...) calls come
 * after content and follow the nesting, so editing the nesting means editing the b0 and t calls
 * together.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeButton(
    @JvmField val enabled: Boolean,
    @JvmField val pressedState: k0.f3_2<*>,
    @JvmField val colors: f0.q0_2,
    @JvmField val flags: Int,
    @JvmField val elevation: Float,
    @JvmField val hoveredState: k0.f3_2<*>,
    @JvmField val content: Function2<Any?, Any?, Any?>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as v.s0_2
        val composer = p2 as k0.j_2
        val changed = (p3 as Number).toInt()
        // 0x51 masks bits 1, 4 and 6. If that value is 16 and B() is true, only W() runs.
        if (changed and 0x51 == 16 && (composer as k0.z_2).B()) {
            (composer as k0.z_2).W()
        } else {
            val alignment = sa.a2_2.e
            val enabled = this.enabled
            val elevation = this.elevation
            val composerImpl = composer as k0.z_2
            // The integer keys given to b0 are fixed per call site; the same pair reappears for
            // the inner node.
            composerImpl.b0(733328855)
            val companion = Modifier
            val measurePolicy = v.s_2.c(alignment, false, composerImpl)
            composerImpl.b0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = q1.g_2.b
            val skippableContent = androidx.compose.ui.layout.a_2.n(companion)
            // Computed once and reused for the inner node, since both nodes go through the same
            // composer.
            val validApplier = composerImpl.a is k0.c_2
            if (!validApplier) {
                bc.z_2.W0()
            }
            composerImpl.e0()
            // M selects between n(nodeFactory) and q0() here and again for the inner node.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = q1.g_2.f
            c0.d1_2.a2(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = q1.g_2.e
            c0.d1_2.a2(composerImpl, localMap, setLocalMap)
            val setCompositeKeyHash = q1.g_2.i
            // The key hash read from N is written when M is true or when the stored value from E()
            // differs, so an unchanged hash is not applied again.
            if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                composerImpl.o0(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(k0.o2_2(composerImpl), composerImpl, 0)
            composerImpl.b0(2058660585)
            composerImpl.b0(1157296644)
            val pressedState = this.pressedState
            // The layer block is rebuilt by q.o_2(pressedState, 5) only when f reports true or E()
            // returns the k0.i_2.a sentinel. It is then stored with o0 and reused on later passes.
            val pressedChanged = composerImpl.f(pressedState)
            var pressedLayerBlock = composerImpl.E()
            val empty = k0.i_2.a
            if (pressedChanged || pressedLayerBlock === empty) {
                pressedLayerBlock = q.o_2(pressedState, 5)
                composerImpl.o0(pressedLayerBlock)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val indicatorModifier =
                androidx.compose.ui.graphics.a_2.j(companion, pressedLayerBlock as Function1<Any?, Any?>)
            val flags = this.flags
            // flags is shifted right by 6, then 0xe and 0x1c00 keep two bit groups. For example,
            // flags 0x380 shifts to 14, and 14 and 0xe gives 14.
            val shiftedFlags = flags shr 6
            // The value from colors.a(true, composerImpl) must be a b1.r_2, and its a field is the
            // color passed on.
            bc.z_2.S(
                enabled,
                indicatorModifier,
                (colors.a(true, composerImpl).value as b1.r_2).a,
                elevation,
                composerImpl,
                (shiftedFlags and 0xe) or (shiftedFlags and 0x1c00),
                0,
            )
            composerImpl.b0(1157296644)
            val hoveredState = this.hoveredState
            val hoveredChanged = composerImpl.f(hoveredState)
            var hoveredLayerBlock = composerImpl.E()
            // Same caching as the pressed block, keyed on hoveredState and built with
            // q.o_2(hoveredState, 6).
            if (hoveredChanged || hoveredLayerBlock === empty) {
                hoveredLayerBlock = q.o_2(hoveredState, 6)
                composerImpl.o0(hoveredLayerBlock)
            }
            composerImpl.t(false)
            @Suppress("UNCHECKED_CAST")
            val contentModifier =
                androidx.compose.ui.graphics.a_2.j(companion, hoveredLayerBlock as Function1<Any?, Any?>)
            composerImpl.b0(733328855)
            val contentMeasurePolicy = v.s_2.c(sa.a2_2.c, false, composerImpl)
            composerImpl.b0(-1323940314)
            val contentKeyHash = composerImpl.N
            val contentLocalMap = composerImpl.o()
            val contentSkippable = androidx.compose.ui.layout.a_2.n(contentModifier)
            if (!validApplier) {
                bc.z_2.W0()
            }
            composerImpl.e0()
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.q0()
            }
            c0.d1_2.a2(composerImpl, contentMeasurePolicy, setMeasurePolicy)
            c0.d1_2.a2(composerImpl, contentLocalMap, setLocalMap)
            if (composerImpl.M || composerImpl.E() != contentKeyHash) {
                composerImpl.o0(contentKeyHash); composerImpl.apply(contentKeyHash, setCompositeKeyHash)
            }
            contentSkippable.invoke(k0.o2_2(composerImpl), composerImpl, 0); composerImpl.b0(2058660585)
            // For example, flags 0x1C0000 shifted right by 18 is 7, and 7 and 0xe gives 6 for
            // content.
            val contentFlags: Int = (flags shr 18) and 0xe
            content.invoke(composerImpl, contentFlags)
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false); composerImpl.t(false); composerImpl.t(false); composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
        return Unit
    }
}
