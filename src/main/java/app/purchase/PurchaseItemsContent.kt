/*
 * Turns an integer kind into one piece of a purchase screen drawn through a composer. Each
 * instance is a three-argument function object that holds a fixed modifier and kind. When kind is
 * 0, invoke applies the modifier and a composite key hash through an updater taken from its first
 * argument. Every other kind goes to renderItem, which first checks the changed bits and then
 * draws a heading, paragraph, styled text, date label, divider or other element. The instance
 * holds no mutable state, so the same object can be invoked again with a new composer.
 */
package app.purchase

import androidx.compose.foundation.layout.a_2
import app.dates.DateUtils
import app.ui.diet.B
import app.ui.diet.E
import app.ui.diet.M
import app.ui.diet.N
import app.ui.diet.W
import app.ui.diet.a
import app.ui.diet.b0
import app.ui.diet.d
import app.ui.diet.e
import app.ui.diet.f
import app.ui.diet.l
import app.ui.diet.o0
import app.ui.diet.t
import app.sections.PlanSuspendCalls
import c0.d1_2
import c2.d0_2
import com.oblevia.govegan.R
import app.ui.components.q4_2
import app.ui.components.r4_2
import app.ui.components.s4_2
import f1.f0_2
import java.util.Locale
import app.compose.lambdas.j_2
import app.compose.lambdas.o2_2
import app.compose.lambdas.z_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import q1.g_2
import w.c_2
import androidx.compose.ui.Modifier

/**
 * Both constructor values are fixed for the object's lifetime and are read on every call. The same
 * modifier is passed to whatever element the kind selects. The Lambda arity of 3 matches the three
 * parameters of invoke.
 */
public class PurchaseItemsContent(
    @JvmField public val modifier: Modifier,
    @JvmField public val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * All three arguments are cast without checks. A null or wrongly typed argument makes the cast
     * throw before anything is drawn.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kind 0 takes its own inline path. Every other value, including negatives and values
        // above 28, goes through renderItem.
        when (kind) {
            0 -> {
                // Applies the materialized modifier and the composite key hash to the emitted node.
                val updaterComposer: j_2 = (p1 as o2_2).a
                // The second argument supplies the composite key hash. The updater in the first
                // argument receives the writes, so the two can be different objects.
                val composer: j_2 = p2 as j_2
                (p3 as Number).toInt()
                // The third argument was converted on the previous line and then dropped. It must
                // still be a Number, or the conversion throws.
                val compositeKeyHash: Int = (composer as z_2).N
                // The hash and the k_2.F0 result are both computed from the second-argument
                // composer before anything is written through the updater. Only the result of
                // k_2.F0 is applied; the raw modifier is not.
                val materialized: Modifier = k_2.F0(composer, modifier)
                // From here on, every write goes through the first argument's updater cast to z_2.
                val composerImpl: z_2 = updaterComposer as z_2
                // The fixed-integer b0 call here and t(false) at the end bracket all of the
                // updater work. Any new step belongs between them so the order of calls stays
                // unchanged.
                composerImpl.b0(509942095)
                // The modifier is handed over before the key hash is handled, together with g_2.c
                // as the third argument.
                d1_2.a2(updaterComposer, materialized, g_2.c)
                val setCompositeKeyHash: f0_2 = g_2.i
                // The hash is written only when M is true or E() reports a different value. For
                // example, with M false, E() returning 42 and a hash of 42, both calls on the next
                // line are left out. If the hash is 43 instead, both calls run.
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    // o0 records the hash before apply passes it with the g_2.i setter. Keep this
                    // order.
                    composerImpl.o0(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Closes the bracket opened by b0 on this updater.
                composerImpl.t(false)
            }
            else -> {
                // On this path the first argument must be a c_2 scope and the third must be a
                // Number, because both go straight to renderItem.
                val scope: c_2 = p1 as c_2
                val composer: j_2 = p2 as j_2
                val changed: Int = (p3 as Number).toInt()
                // Kind 0 never reaches renderItem from invoke. A direct call with kind 0 would
                // fall to the last branch of renderItem.
                renderItem(scope, composer, changed)
            }
        }
        // The result is always Unit, whatever the kind.
        return Unit
    }

    // Draws the purchase screen item selected by kind, or skips it when the composer can reuse the last result.
    public fun renderItem(scope: c_2, composer: j_2, changed: Int) {
        // Kinds 1 through 28 each have a branch. Any other kind draws the vegan diet "why" label
        // heading.
        when (kind) {
            // 81 keeps bits 0, 4 and 6 of changed (1 + 16 + 64). With changed = 16 the masked
            // value equals 16, so the item is drawn only if B() returns false. With changed = 17
            // or 0 the masked value is 17 or 0, so the item is drawn without consulting B(). Infix
            // and binds tighter than !=, so the mask is applied before the comparison. Every
            // branch below uses this same test and otherwise calls W().
            1 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                // The text is resolved through the composer on each pass.
                val text: String = sc.l_2.X(R.string.purchase_premium_benefits_label, composer)
                // Headings pass medium_margin as the second float to a_2.q, with 13 as the last
                // argument. Kinds 9, 17, 19 and 27 and the final branch use this shape, while
                // kinds 6, 15 and 25 use small_margin instead.
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            2 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                // Only the shared modifier is forwarded; the trailing 0 is the changed value given
                // to dateLabel.
                DateUtils.dateLabel(modifier, composer, 0)
            } else {
                (composer as z_2).W()
            }
            3 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                // Locale.ROOT makes the uppercasing ignore the device language, so a Turkish
                // locale, for example, does not change how "i" is uppercased. Kinds 12 and 22
                // uppercase the same way.
                val uppercase: String = sc.l_2.X(R.string.purchase_premium_title, composer).uppercase(Locale.ROOT)
                // The style container is read from the composer with s4_2.b_3 and cast to r4_2.
                // Uppercase titles use its d field.
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                // All q4_2.b calls here share every argument except the text, the d0_2 value and
                // the typography field. That includes the trailing 196608, 0 and 64988, so
                // changing one position means changing the matching calls too.
                q4_2.b(
                    uppercase,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.B,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.d,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // This is body copy with typography.e and d0_2.y, the same pairing as kinds 13 and 23.
            4 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_copy, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.e,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // Price text uses typography.f with d0_2.y, as kinds 14 and 24 do.
            5 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_premium_social_price, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.f,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // This is a "what" label, so it takes small_margin rather than medium_margin.
            6 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_premium_what_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.small_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // Paragraphs get the plain modifier with no extra margin, unlike headings.
            7 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_premium_what, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // Same paragraph pattern, drawing the twelve-week "why" text.
            8 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks_why, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // The "why time" label uses medium_margin.
            9 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_why_time_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the twelve-week "why time" text.
            10 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks_why_time, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // The divider gets the shared modifier and 0 for its changed value.
            11 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.divider(modifier, composer, 0)
            } else {
                (composer as z_2).W()
            }
            // Second uppercase title, styled like kind 3 with typography.d and d0_2.B.
            12 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val uppercase: String = sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks, composer).uppercase(Locale.ROOT)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    uppercase,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.B,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.d,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // Body copy with typography.e, matching kind 4.
            13 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks_copy, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.e,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // Price line with typography.f, matching kind 5.
            14 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_social_price, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.f,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // A "what" label, so it uses small_margin like kinds 6 and 25.
            15 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_what_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.small_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the twelve-week "what" text.
            16 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks_what, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // The "how" label uses medium_margin.
            17 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_how_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the twelve-week "how" text.
            18 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_challenge_twelve_weeks_how, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // Heading with medium_margin for the challenge "why" label.
            19 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_challenge_why_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the vegan diet "why" text.
            20 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_diet_why, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // Only the modifier and a changed value of 0 are passed to bc.z_2.B.
            21 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                bc.z_2.B(modifier, composer, 0)
            } else {
                (composer as z_2).W()
            }
            // Third uppercase title, using Locale.ROOT, typography.d and d0_2.B.
            22 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val uppercase: String = sc.l_2.X(R.string.purchase_vegan_diet, composer).uppercase(Locale.ROOT)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    uppercase,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.B,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.d,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // Body copy with typography.e and d0_2.y.
            23 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_copy, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.e,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // Price line with typography.f and d0_2.y.
            24 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_social_price, composer)
                val typography: r4_2 = (composer as z_2).l(s4_2.b_3) as r4_2
                q4_2.b(
                    text,
                    modifier,
                    0L,
                    0L,
                    null,
                    d0_2.y,
                    null,
                    0L,
                    null,
                    i2.l_2(3),
                    0L, 0,
                    false, 0, 0,
                    null,
                    typography.f,
                    composer, 196608, 0, 64988
                )
            } else {
                (composer as z_2).W()
            }
            // The last "what" label, with small_margin.
            25 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_what_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.small_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the vegan diet "what" text.
            26 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_diet_what, composer),
                )
            } else {
                (composer as z_2).W()
            }
            // The "how" label uses medium_margin.
            27 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_how_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
            // This paragraph draws the vegan diet "how" text.
            28 -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                PlanSuspendCalls.paragraph(
                    0,
                    composer,
                    modifier,
                    sc.l_2.X(R.string.purchase_vegan_diet_how, composer),
                )
            } else {
                (composer as z_2).W()
            }
            else -> if (changed and 81 != 16 || !(composer as z_2).B()) {
                // This catch-all branch also handles kind 0 and any value outside 1 to 28, drawing
                // a medium_margin heading.
                val text: String = sc.l_2.X(R.string.purchase_vegan_diet_why_label, composer)
                PlanSuspendCalls.heading(
                    0,
                    composer,
                    a_2.q(modifier, 0.0f, bc.z_2.u0(R.dimen.medium_margin, composer), 0.0f, 0.0f, 13),
                    text,
                )
            } else {
                (composer as z_2).W()
            }
        }
    }
}
