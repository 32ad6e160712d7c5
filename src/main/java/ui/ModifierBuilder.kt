/*
 * Implements a three-argument function whose work depends on kind. Kinds 0 to 2 build a Modifier
 * during composition, kind 3 puts a typeface span on a Spannable, and every other kind emits list
 * or price content through renderItem. payload and extra hold inputs whose types differ per kind
 * and are cast where used, so a mismatched pairing throws ClassCastException. The composition
 * branches share one pattern: a value read from composer.E() is reused unless it is the sentinel
 * empty or its key changed, and otherwise is built and passed to o0. Each branch pairs every b0
 * call with a later t(false).
 */
package ui

import android.graphics.Typeface
import android.text.Spannable
import com.android.billingclient.api.ProductDetails
import com.oblevia.govegan.data.model.Item
import itemlist.ItemActions
import itemlist.ItemDefaults
import itemlist.ItemKey
import itemlist.ItemListLambdas
import itemlist.ItemRowContent
import itemlist.ListHeaderContent
import app.compose.lambdas.b3_2
import app.compose.lambdas.f3_2
import androidx.compose.ui.Modifier

// Shared body of several composable lambdas; [kind] selects which one runs.
class ModifierBuilder(
    val kind: Int,
    val payload: Any?,
    val extra: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Picks a branch by kind and always returns a Modifier; kinds above 1 all take the else
     * branch, so kind 2 and any other value land there.
     */
    fun createModifier(
        composed: Modifier,
        composer: k0.j_2,
    ): Modifier {
        // Sentinel compared by identity against slots read through composer.E(); a slot equal to
        // it has nothing stored yet, so the value must be built.
        val empty = k0.i_2.a
        when (kind) {
            0 ->
                run {
                    sa.c0_2.B(composed, "\$this\$composed")

                    composer as k0.z_2

                    composer.b0(-353972293)

                    // payload may be null, in which case s.a2_2.a is used instead; either way its
                    // a is called with extra, which must be a u.l_2.
                    val indication = (this.payload as s.i1_2?)

                    val instance = (indication ?: s.a2_2.a).a(
                        this.extra as u.l_2,
                        composer,
                    )

                    composer.b0(1157296644)

                    val changed = composer.f(instance)

                    var remembered = composer.E()

                    // The s.m1_2 wrapper is rebuilt only when changed is true or the slot is still
                    // empty, so the same instance yields the same modifier object on later passes.
                    if (changed || remembered === empty) {
                        remembered = s.m1_2(instance)

                        composer.o0(remembered)
                    }

                    composer.t(false)

                    val modifier = remembered as s.m1_2

                    composer.t(false)

                    return modifier
                }
            1 ->
                run {
                    sa.c0_2.B(composed, "\$this\$composed")

                    composer as k0.z_2

                    composer.b0(-102778667)

                    composer.b0(773894976)

                    composer.b0(-492369756)

                    // No key is checked here, so the scope from sa.c0_2.P is made once, wrapped in
                    // k0.k0_2 and stored; later passes unwrap the same holder through its a field.
                    var scopeHolder = composer.E()

                    if (scopeHolder === empty) {
                        val scope =

                            sa.c0_2.P(composer)
                        val holder = k0.k0_2(scope)

                        composer.o0(holder)

                        scopeHolder = holder
                    }

                    composer.t(false)

                    val coroutineScope =


                        (scopeHolder as k0.k0_2).a


                    composer.t(false)

                    composer.b0(-492369756)

                    var stateValue = composer.E()

                    // Created once with a null start value and never rebuilt, because only the
                    // empty check guards it.
                    if (stateValue === empty) {
                        stateValue = c0.d1_2.F1(
                            null,
                        )

                        composer.o0(stateValue)
                    }

                    composer.t(false)

                    val pressState =
                        stateValue as k0.g1_2

                    // payload must be a Function1; this call runs on every pass and is not cached
                    // in a slot.
                    val updatedHandler =
                        c0.d1_2.P1(
                            this.payload as Function1<Any?, Any?>,
                            composer,
                        )

                    val interactionSource = this.extra as u.m_2

                    composer.b0(511388516)

                    // `or` evaluates both f calls on every pass, unlike `||`, which would skip the
                    // second once the first is true.
                    val changed =

                        composer.f(pressState) or composer.
                            f(interactionSource)

                    var effect = composer.E()

                    if (changed || effect === empty) {
                        // The s.t_2 object is rebuilt when either pressState or interactionSource
                        // makes changed true, then handed with interactionSource to sa.c0_2.e
                        // below.
                        effect = s.t_2(
                            12,
                            pressState,
                            interactionSource,
                        )

                        composer.o0(effect)
                    }

                    composer.t(false)

                    sa.c0_2.e(
                        interactionSource,
                        effect as Function1<Any?, Any?>,
                        composer,
                    )

                    // Starts from the Modifier companion rather than from composed, combining
                    // interactionSource with a c0.u1_2 built from the scope, pressState,
                    // interactionSource and the handler.
                    val modifier = l1.i0.a(
                        Modifier,


                        interactionSource,
                        c0.u1_2(
                            coroutineScope,




                            pressState,



                            interactionSource,
                            updatedHandler,
                            null,
                        ),
                    )

                    composer.t(false)

                    return modifier
                }
            else ->
                run {
                    sa.c0_2.B(composed, "\$this\$composed")

                    composer as k0.z_2

                    composer.b0(759876635)

                    // In this branch payload must be a Function0 and extra a Function1 that
                    // returns a Modifier.
                    val source = payload as Function0<Any?>

                    val converter = e0.q_2.a
                    composer.b0(-1589795249)

                    composer.b0(-492369756)

                    var derived = composer.E()

                    // Only the empty check guards this, so a different payload on a later pass
                    // does not rebuild derived.
                    if (derived === empty) {
                        derived = c0.d1_2.b1(
                            source,
                        )
                        composer.o0(derived)
                    }

                    composer.t(false)

                    val target =
                        derived as f3_2
                    composer.b0(-492369756)

                    var animation = composer.E()

                    // Built once; its start value copies the a field of target.value, which must
                    // be an a1.c_2 or the cast throws.
                    if (animation === empty) {
                        animation = r.d_2(
                            a1.c_2(
                                (target.value as a1.c_2).
                                    a,
                            ),
                            e0.q_2.b,
                            a1.c_2(
                                e0.q_2.c,
                            ),
                            8,
                        )
                        composer.o0(animation)
                    }

                    composer.t(false)

                    val animatable =
                        animation as r.d_2

                    // The key passed here is the constant Unit, so this call receives the same key
                    // on every pass.
                    sa.c0_2.g(
                        Unit,
                        e0.p_2(
                            target,
                            animatable,
                            null,
                        ),
                        composer,
                    )

                    val animationState = animatable.c

                    composer.t(false)

                    val transform = this.extra as Function1<Any?, Any?>

                    composer.b0(1157296644)

                    val changed = composer.f(animationState)

                    var provider = composer.E()

                    if (changed || provider === empty) {
                        // Rebuilt with s.r1_2 only when animationState differs according to
                        // composer.f or nothing is cached yet.
                        provider = s.r1_2(animationState, 7)

                        composer.o0(provider)
                    }

                    composer.t(false)

                    // `extra` must return a Modifier here, otherwise the cast throws
                    // ClassCastException.
                    val modifier = (transform.invoke(provider) as Modifier)

                    composer.t(false)

                    return modifier
                }
        }

    }

    /**
     * Kind 4 emits a paged list into the scope in payload; every other kind emits a price from two
     * pricing phases.
     */
    fun renderItem(scope: w.c_2, composer: k0.j_2, i: Int) {
        when (kind) {
            4 -> {
                sa.c0_2.B(scope, "\$this\$item")



                // The body runs unless i masked with 81 equals 16 and composer.B() is true, in
                // which case W() is called instead; for example i = 17 gives 17 and 81 = 17, so
                // the body runs, while i = 16 gives 16 and defers to B().
                if (((i) and 81) != 16 || !(composer as k0.z_2).B()) {
                    val modifier = Modifier
                    val listScope = this.payload as w.w_2
                    val primaryAction = ItemActions.primaryAction
                    val secondaryAction = ItemActions.secondaryAction
                    val pagingItems = this.extra as i4.d_2?
                    sa.c0_2.B(listScope, "<this>")
                    // Nothing is added when extra is null or the count from snapshot is zero;
                    // otherwise one header item goes in before the rows.
                    if (pagingItems != null) {
                        val snapshot: b3_2 = pagingItems.c
                        if ((snapshot.value as h4.h0).f() > 0) {
                            val item: Item = ItemDefaults.item
                            listScope.item(
                                content =
                                kotlin.jvm.internal.k_2.C(ListHeaderContent(modifier, 2), true, 1821746586),
                            )
                            // The count is read again from snapshot and passed to Q0 with keys
                            // from ItemKey and rows that all share the same modifier and both
                            // actions.
                            val itemCount = (snapshot.value as h4.h0).f()
                            val key = ItemKey(pagingItems, 1)
                            val contentType = ItemListLambdas.contentType
                            val itemContent = kotlin.jvm.internal.k_2.C(
                                ItemRowContent(pagingItems, modifier, primaryAction, secondaryAction, false, 2),
                                true,
                                -699721295,
                            )
                            (listScope as w.i_2).Q0(itemCount, key, contentType, itemContent)
                        }
                    }

                } else {
                    (composer as k0.z_2).W()
                }
            }
            else -> {

                sa.c0_2.B(scope, "\$this\$item")


                if (((i) and 81) != 16 || !(composer as k0.z_2).B()) {
                    // The shown text comes from payload while the amount comes from extra; both
                    // must be ProductDetails.PricingPhase instances, though they need not be the
                    // same phase.
                    val formattedPrice = (this.payload as ProductDetails.PricingPhase).formattedPrice
                    sa.c0_2.A(
                        formattedPrice,
                        "getFormattedPrice(...)",
                    )

                    c0.d1_2.A(
                        (this.
                            extra as ProductDetails.PricingPhase).priceAmountMicros,
                        0,
                        composer,
                        formattedPrice,
                    )


                } else {
                    (composer as k0.z_2).W()

                }
            }
        }

    }


    /**
     * Kinds 0 to 2 return a Modifier and ignore p3; kinds 3 and 4 return Unit, and any kind
     * outside 0 to 4 also returns Unit after rendering the price branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val unit = Unit
        when (kind) {

            0, 1, 2 -> {
                return createModifier(p1 as Modifier, p2 as k0.j_2)
            }
            4 -> {
                renderItem(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                val style: x1.v_2 = p1 as x1.v_2
                val start: Int = (p2 as Number).toInt()
                val end: Int = (p3 as Number).toInt()
                sa.c0_2.B(style, "spanStyle")
                val text = payload as Spannable
                val fontFamilyResolver =
                    extra as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontWeight = style.c
                val fontStyle = style.d
                val synthesis = style.e
                val fontFamily = style.f

                // When the style leaves weight, style or synthesis null, fixed fallbacks are
                // passed instead; the result must be a Typeface or the cast throws.
                val typeface = fontFamilyResolver.D(
                    fontFamily,
                    fontWeight ?: c2.d0_2.y,
                    c2.z_2(fontStyle?.a ?: 0),
                    c2.a0_2(synthesis?.a ?: 1),
                ) as Typeface
                // Apply the Typeface span
                text.setSpan(a2.b_2(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return unit
            }
            else -> {
                renderItem(p1 as w.c_2, p2 as k0.j_2, (p3 as Number).toInt())
                return unit
            }
        }

    }

}
