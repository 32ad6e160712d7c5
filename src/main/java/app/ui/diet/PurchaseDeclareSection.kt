/*
 * Draws one block of the purchase screen from fields set by two constructors; the first fixes
 * variant 3 and the second takes it from the caller. For variants 0 to 2, render pads a column by
 * R.dimen.large_margin and puts in it an option composable fed by onAction, highlighted and
 * remapped bits. When showDeclare is true, a text from R.string.purchase_vegan_declare_low_rent
 * follows, and its click goes through callback. Other variants remember a PurchaseListContent
 * built from the same fields and pass it to bc.z_2.q. invoke only casts and forwards to render.
 */
package app.ui.diet

import app.ui.components.Sections
import app.ui.purchase.PurchaseOptions
import com.oblevia.govegan.R
import app.ui.components.q4_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Composable lambda of the purchase section. [variant] picks the content:
 * 0 to 2 show a purchase option in a column, optionally followed by the
 * clickable declaration text; 3 shows the lazy list.
 */
class PurchaseDeclareSection : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in render. Every value other than 0, 1 and 2 takes the list branch.
     */
    @JvmField val variant: Int
    @JvmField val modifier: Modifier
    /**
     * Holds a Function0 for variants 0 to 2, used for the declaration text click, and a Function1
     * for the list branch, passed to PurchaseListContent. render casts it according to variant.
     */
    @JvmField val callback: Function<*>
    @JvmField val highlighted: Boolean
    /**
     * In variants 0 to 2 this decides whether the declaration text is drawn. The list branch only
     * forwards it and uses it as a remember key.
     */
    @JvmField val showDeclare: Boolean
    /**
     * Click action given to the option composable in variants 0 to 2, and to PurchaseListContent
     * in the list branch.
     */
    @JvmField val onAction: Function0<Any?>
    /**
     * Packed flags that variants 0 to 2 shift and mask into the first argument of their option
     * composable. The list branch passes them unchanged to PurchaseListContent.
     */
    @JvmField val bits: Int

    /**
     * This constructor always sets variant 3, so render treats callback as a Function1<Any?, Any?> item callback
     * and builds the lazy list.
     */
    constructor(
        bits: Int,
        modifier: Modifier,
        onAction: Function0<Any?>,
        callback: Function1<Any?, Any?>,
        highlighted: Boolean,
        showDeclare: Boolean,
    ) : super(2) {
        this.variant = 3
        this.modifier = modifier
        this.callback = callback
        this.highlighted = highlighted
        this.showDeclare = showDeclare
        this.onAction = onAction
        this.bits = bits
    }

    /**
     * With variant 0 to 2, render casts callback to Function0<Any?>. Passing 3 or more here also selects
     * the list branch, which casts callback to Function1<Any?, Any?> and throws ClassCastException if the type
     * does not match.
     */
    constructor(
        modifier: Modifier,
        highlighted: Boolean,
        onAction: Function0<Any?>,
        bits: Int,
        showDeclare: Boolean,
        callback: Function0<Any?>,
        variant: Int,
    ) : super(2) {
        this.variant = variant
        this.modifier = modifier
        this.highlighted = highlighted
        this.onAction = onAction
        this.bits = bits
        this.showDeclare = showDeclare
        this.callback = callback
    }

    /**
     * Reads three values shared by the branches: start goes to v.y_2.a, empty is compared against
     * remembered slots, and underline goes to the text. It then runs one branch, which may return
     * early on the changed check.
     */
    fun render(composer: k0.j_2, changed: Int) {
        val start = sa.a2_2.C
        val empty = k0.i_2.a
        val underline = i2.m_2.c
        when (variant) {
            0 -> {
                // 0xb keeps bits 1, 2 and 8 of changed. Only when bit 2 alone is set (changed = 2,
                // but not 3 or 10) and B() is true does the branch call W() and return without
                // drawing.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.z_2
                    if (skipping.B()) {
                        skipping.W()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, composer))
                // This cast holds because only the second constructor can set variants 0 to 2, and
                // it takes callback as a Function0.
                val onDeclare = callback as Function0<Any?>
                val impl = composer as k0.z_2
                impl.b0(-483455358)
                val measurePolicy = v.y_2.a(v.j_2.c, start, composer)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val factory = q1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(padded)
                // If impl.a is not a k0.c_2, bc.z_2.W0() is called, and if that returns, the
                // branch throws NullPointerException.
                if (impl.a !is k0.c_2) {
                    bc.z_2.W0()
                    throw NullPointerException()
                }
                impl.e0()
                // impl.M alone picks n(factory) or q0(). When M is true, the keyHash write below
                // also runs without checking the stored value.
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.q0()
                }
                c0.d1_2.a2(composer, measurePolicy, q1.g_2.f)
                c0.d1_2.a2(composer, locals, q1.g_2.e)
                val setKeyHash = q1.g_2.i
                // Stores keyHash with o0 and passes it to apply with setKeyHash when M is true, or
                // when sa.c0_2.k returns false for the value read by E() and keyHash.
                if (impl.M || !sa.c0_2.k(impl.E(), keyHash)) {
                    impl.o0(keyHash); impl.apply(keyHash, setKeyHash)
                }
                // Invokes the materializer built from padded, passing a k0.o2_2 wrapper around
                // composer and 0.
                materializer.invoke(k0.o2_2(composer), composer, 0)
                impl.b0(2058660585)
                // Bits 0xe and 0x70 pass through, and (bits shr 9) and 0x380 takes bits 0x10000 to
                // 0x40000. For example, bits = 0x10012 gives 0x12 or 0x80, which is 0x92.
                PurchaseOptions.OptionButton((bits and 0xe) or (bits and 0x70) or ((bits shr 9) and 0x380), composer, modifier, onAction, highlighted)
                // This is the only b0 key that differs among branches 0 to 2: branch 1 uses
                // 2061407342 and branch 2 uses -1555557837.
                impl.b0(474223927)
                if (showDeclare) {
                    val text = sc.l_2.X(R.string.purchase_vegan_declare_low_rent, composer)
                    val textModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13
                    )
                    impl.b0(1157296644)
                    // The click wrapper c0.h_2(onDeclare, 10) is rebuilt and stored with o0 when
                    // f(onDeclare) is true or the slot still holds empty; otherwise the stored
                    // wrapper is reused. Branches 1 and 2 pass 11 and 12 instead of 10.
                    val callbackChanged = impl.f(onDeclare)
                    var onTextClick = impl.E()
                    if (callbackChanged || onTextClick === empty) {
                        onTextClick = c0.h_2(onDeclare, 10)
                        impl.o0(onTextClick)
                    }
                    impl.t(false)
                    // The text gets the remembered click through foundation a_2.j, and underline
                    // as a style argument. Its color argument is b1.r_2.e when foundation
                    // a_2.k(composer) returns true and b1.r_2.b otherwise.
                    q4_2.b(
                        text, androidx.compose.foundation.a_2.j(textModifier, false, onTextClick as Function0<Any?>, 7),
                        if (androidx.compose.foundation.a_2.k(composer)) b1.r_2.e else b1.r_2.b, 0L, c2.z_2(1), null,
                        null, 0L, underline, i2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130280
                    )
                }
                // These five t calls run whether or not the text was drawn, so the branch ends
                // with the same sequence in both cases. Branches 1 and 2 end the same way.
                impl.t(false); impl.t(false); impl.t(true); impl.t(false)
                impl.t(false)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.z_2
                    if (skipping.B()) {
                        skipping.W()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, composer))
                val onDeclare = callback as Function0<Any?>
                val impl = composer as k0.z_2
                impl.b0(-483455358)
                val measurePolicy = v.y_2.a(v.j_2.c, start, composer)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val factory = q1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(padded)
                if (impl.a !is k0.c_2) {
                    bc.z_2.W0()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.q0()
                }
                c0.d1_2.a2(composer, measurePolicy, q1.g_2.f)
                c0.d1_2.a2(composer, locals, q1.g_2.e)
                val setKeyHash = q1.g_2.i
                if (impl.M || !sa.c0_2.k(impl.E(), keyHash)) {
                    impl.o0(keyHash); impl.apply(keyHash, setKeyHash)
                }
                materializer.invoke(k0.o2_2(composer), composer, 0)
                impl.b0(2058660585)
                // Same layout as branch 0, but it draws Sections.OptionCard, and its high part
                // comes from bits shr 12. For example, bits = 0x80000 gives 0x80 under mask 0x380.
                Sections.OptionCard((bits and 0xe) or (bits and 0x70) or ((bits shr 12) and 0x380), composer, modifier, onAction, highlighted)
                impl.b0(2061407342)
                if (showDeclare) {
                    val text = sc.l_2.X(R.string.purchase_vegan_declare_low_rent, composer)
                    val textModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13
                    )
                    impl.b0(1157296644)
                    val callbackChanged = impl.f(onDeclare)
                    var onTextClick = impl.E()
                    if (callbackChanged || onTextClick === empty) {
                        onTextClick = c0.h_2(onDeclare, 11)
                        impl.o0(onTextClick)
                    }
                    impl.t(false)
                    q4_2.b(
                        text, androidx.compose.foundation.a_2.j(textModifier, false, onTextClick as Function0<Any?>, 7),
                        if (androidx.compose.foundation.a_2.k(composer)) b1.r_2.e else b1.r_2.b, 0L, c2.z_2(1), null,
                        null, 0L, underline, i2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130280
                    )
                }
                impl.t(false); impl.t(false); impl.t(true); impl.t(false)
                impl.t(false)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.z_2
                    if (skipping.B()) {
                        skipping.W()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.large_margin, composer))
                val onDeclare = callback as Function0<Any?>
                val impl = composer as k0.z_2
                impl.b0(-483455358)
                val measurePolicy = v.y_2.a(v.j_2.c, start, composer)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val factory = q1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(padded)
                if (impl.a !is k0.c_2) {
                    bc.z_2.W0()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.q0()
                }
                c0.d1_2.a2(composer, measurePolicy, q1.g_2.f)
                c0.d1_2.a2(composer, locals, q1.g_2.e)
                val setKeyHash = q1.g_2.i
                if (impl.M || !sa.c0_2.k(impl.E(), keyHash)) {
                    impl.o0(keyHash); impl.apply(keyHash, setKeyHash)
                }
                materializer.invoke(k0.o2_2(composer), composer, 0)
                impl.b0(2058660585)
                // Draws bc.z_2.OptionRow with the same flag remap as branch 0, taking the high
                // part from bits shr 9.
                bc.z_2.OptionRow((bits and 0xe) or (bits and 0x70) or ((bits shr 9) and 0x380), composer, modifier, onAction, highlighted)
                impl.b0(-1555557837)
                if (showDeclare) {
                    val text = sc.l_2.X(R.string.purchase_vegan_declare_low_rent, composer)
                    val textModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13
                    )
                    impl.b0(1157296644)
                    val callbackChanged = impl.f(onDeclare)
                    var onTextClick = impl.E()
                    if (callbackChanged || onTextClick === empty) {
                        onTextClick = c0.h_2(onDeclare, 12)
                        impl.o0(onTextClick)
                    }
                    impl.t(false)
                    q4_2.b(
                        text, androidx.compose.foundation.a_2.j(textModifier, false, onTextClick as Function0<Any?>, 7),
                        if (androidx.compose.foundation.a_2.k(composer)) b1.r_2.e else b1.r_2.b, 0L, c2.z_2(1), null,
                        null, 0L, underline, i2.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130280
                    )
                }
                impl.t(false); impl.t(false); impl.t(true); impl.t(false)
                impl.t(false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.z_2
                    if (skipping.B()) {
                        skipping.W()
                        return
                    }
                }
                // The list branch pads by R.dimen.xlarge_margin rather than large_margin, and
                // passes large_margin to v.g_2 to build arrangement.
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, bc.z_2.u0(R.dimen.xlarge_margin, composer))
                val topArrangement = v.j_2.a
                val spacing = bc.z_2.u0(R.dimen.large_margin, composer)
                val arrangement = v.g_2(spacing)
                val onItem = callback as Function1<Any?, Any?>
                // Inputs whose change invalidates the remembered list content
                val keys = arrayOf<Any?>(modifier, onItem, highlighted, showDeclare, onAction)
                val impl = composer as k0.z_2
                impl.b0(-568225417)
                var anyChanged = false
                // Uses or rather than ||, so impl.f is called on all five keys on every pass, even
                // after one has returned true.
                for (index in 0 until 5) {
                    anyChanged = anyChanged or impl.f(keys[index])
                }
                var content = impl.E()
                // content is rebuilt only when a key changed or the slot still holds empty. bits
                // is not among the keys, so a new bits value with the five keys unchanged keeps
                // the earlier PurchaseListContent.
                if (anyChanged || content === empty) {
                    content = PurchaseListContent(bits, modifier, onAction, onItem, highlighted, showDeclare)
                    impl.o0(content)
                }
                impl.t(false)
                // bc.z_2.q receives the remembered content rather than a new instance, so the same
                // object is passed on every pass where no key changed.
                bc.z_2.q(padded, null, null, false, arrangement, null, null, false, content as Function1<Any?, Any?>, composer, 0, 238)
                return
            }
        }
    }

    /**
     * Casts p1 to k0.j_2 and p2 through Number to Int, then returns Unit. Every branch makes the
     * same call, so only render distinguishes variants.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as k0.j_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
