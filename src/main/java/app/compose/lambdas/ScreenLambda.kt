/*
 * Bundles many three-argument lambda bodies into one class, and the companion object holds one
 * shared instance for each type from 0 to 28. invoke casts its untyped arguments and routes by
 * type: 0 to 2 go to resetSlots, 3 to 6 configure a reference through applyLayoutParams, 7 and 9
 * to 11 emit one text through renderButton, and 12 to 17 and 19 to 26 emit rows, headings or cards
 * through renderListItem. Types 8, 18, 27 and 28 are handled inline. Types 7 to 26 all start with
 * the same skip test on their changed flags, and type 28 returns an animated gradient modifier.
 */
package app.compose.lambdas

import common.KotlinResultChecks
import app.ui.components.q4_2
import app.ui.components.r4_2
import app.ui.components.s4_2
import app.compose.lambdas.c_2
import app.compose.lambdas.e0_2
import app.compose.lambdas.i_2
import app.compose.lambdas.j_2
import app.compose.lambdas.t2_2
import app.compose.lambdas.z_2
import kotlin.jvm.internal.Lambda
import profiles.DateUtils
import theme.AppColors
import androidx.compose.ui.Modifier

// Grouped lambdas; [type] selects which body runs.
class ScreenLambda(val type: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only slots is touched in every branch: type 0 calls A() and then overwrites r, g, h, i and
     * n, type 1 calls G(), and any other type calls k(0).
     */
    fun resetSlots(
        applier: c_2,
        slots: t2_2,
        rememberManager: e0_2
    ) {
        when(type) {
            0 -> {
                // While slots.m is non-zero, check throws IllegalStateException with this message
                // before A() or any field is changed, so a failed call leaves slots as it was.
                check(slots.m == 0) { "Cannot reset when inserting" }
                slots.A()
                slots.r = 0
                // Integer division, using f as it stands after A() has run: with b.size = 52 and f
                // = 3, 52 / 5 is 10, so g becomes 7. The remaining fields are all reset to 0.
                slots.g = slots.b.size / 5 - slots.f
                slots.h = 0
                slots.i = 0
                slots.n = 0
            }
            1 -> {
                slots.G()
            }
            else -> {
                // From invoke, only type 2 reaches this branch.
                slots.k(0)
            }
        }
    }

    /**
     * invoke sends types 7, 9, 10 and 11 here, and each emits one text through q4_2.b. The label
     * is a string resource resolved with sc.l_2.X(resId, composer) on every run that is not
     * skipped.
     */
    fun renderButton(scope: v.s0_2, composer: j_2, changed: Int) {
        when(type) {
            7 -> {
                // Skip when the inputs are unchanged and recomposition may be skipped
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Type 7 uses the platform's android.R.string.ok and passes null in the second
                // position.
                val string = sc.l_2.X(android.R.string.ok, composer)
                q4_2.b(
                    string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
            9 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Only type 9 builds a value for the second position, from the plain Modifier and
                // the small_margin dimension read through bc.z_2.u0. Its last argument is 131068,
                // where the other branches pass 131070.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    Modifier,
                    bc.z_2.u0(com.oblevia.govegan.R.dimen.small_margin, composer)
                )
                q4_2.b(
                    sc.l_2.X(com.oblevia.govegan.R.string.login_user_new_account, composer),
                    modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131068
                )
            }
            10 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                q4_2.b(
                    sc.l_2.X(com.oblevia.govegan.R.string.cancel_button, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
            else -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                q4_2.b(
                    sc.l_2.X(com.oblevia.govegan.R.string.confirm_button, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
    }

    /**
     * Emits five benefit rows for types 12 to 16, a premium divider for 17, styled heading texts
     * for 19 and 20, and a title-and-description card through DateUtils.profileCard for 21 to 25
     * and the else branch. invoke handles type 18 inline, so it never arrives here; if it did, it
     * would fall into the else branch.
     */
    fun renderListItem(scope: w.c_2, composer: j_2, changed: Int) {
        when(type) {
            12 -> {
                // Same mask test as in renderButton: when (changed and 81) == 16 and B() returns
                // true, W() runs and the row is not emitted on this pass.
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // benefitRow receives 0, the composer and the resolved text, and branches 13 to 16
                // differ only in which purchase_premium_benefit string they resolve.
                KotlinResultChecks.benefitRow(
                    0,
                    composer,
                    sc.l_2.X(com.oblevia.govegan.R.string.purchase_premium_benefit_one, composer)
                )
            }
            13 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                KotlinResultChecks.benefitRow(
                    0,
                    composer,
                    sc.l_2.X(com.oblevia.govegan.R.string.purchase_premium_benefit_two, composer)
                )
            }
            14 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                KotlinResultChecks.benefitRow(
                    0,
                    composer,
                    sc.l_2.X(com.oblevia.govegan.R.string.purchase_premium_benefit_three, composer)
                )
            }
            15 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                KotlinResultChecks.benefitRow(
                    0,
                    composer,
                    sc.l_2.X(com.oblevia.govegan.R.string.purchase_premium_benefit_four, composer)
                )
            }
            16 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                KotlinResultChecks.benefitRow(
                    0,
                    composer,
                    sc.l_2.X(com.oblevia.govegan.R.string.purchase_premium_benefit_five, composer)
                )
            }
            17 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Type 17 resolves no string and only calls premiumDivider with the composer and
                // 0.
                KotlinResultChecks.premiumDivider(composer, 0)
            }
            19 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                val text = sc.l_2.X(com.oblevia.govegan.R.string.vegan_challenge_week_tasks, composer)
                // The style comes from composer.l(s4_2.b_3), cast to r4_2, taking its e field. The
                // cast throws ClassCastException if that lookup yields anything else. Unlike type
                // 20, type 19 also passes c2.d0_2.C in the sixth position and 196608 as the first
                // int argument.
                val style = ((composer as z_2).l(s4_2.b_3) as r4_2).e
                q4_2.b(
                    text, null, 0L, 0L, null, c2.d0_2.C, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 196608, 0, 65502
                )
            }
            20 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                val text = sc.l_2.X(com.oblevia.govegan.R.string.select_vegan_profile, composer)
                q4_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((composer as z_2).l(s4_2.b_3) as r4_2).e, composer, 0, 0, 65534
                )
            }
            21 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // Types 21 to 25 and the else branch each resolve a profile name and a matching
                // description, then pass both, with the composer and 0, to DateUtils.profileCard.
                val text = sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_flextarian, composer)

                DateUtils.profileCard(
                    text,
                    sc.l_2.X(com.oblevia.govegan.R.string.flextarian_description, composer),
                    composer,
                    0,
                )
            }
            22 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.profileCard(
                    sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_full_ovolactovegetarian, composer),
                    sc.l_2.X(com.oblevia.govegan.R.string.ovolactovegetarian_description, composer),
                    composer,
                    0,
                )
            }
            23 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.profileCard(
                    sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_full_ovovegetarian, composer),
                    sc.l_2.X(com.oblevia.govegan.R.string.ovovegetarian_description, composer),
                    composer,
                    0,
                )
            }
            24 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.profileCard(
                    sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_full_lactovegetarian, composer),
                    sc.l_2.X(com.oblevia.govegan.R.string.lactovegetarian_description, composer),
                    composer,
                    0,
                )
            }
            25 -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.profileCard(
                    sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_vegetarian, composer),
                    sc.l_2.X(com.oblevia.govegan.R.string.vegetarian_description, composer),
                    composer,
                    0,
                )
            }
            else -> {
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                DateUtils.profileCard(
                    sc.l_2.X(com.oblevia.govegan.R.string.recipe_profile_vegan, composer),
                    sc.l_2.X(com.oblevia.govegan.R.string.vegan_description, composer),
                    composer,
                    0,
                )
            }
        }
    }

    @Override
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when(type) {
            // Types 0, 1 and 2 share this call, and resetSlots picks the body from type.
            0, 1, 2 -> {
                resetSlots(
                    arg1 as c_2,
                    arg2 as t2_2,
                    arg3 as e0_2
                )
                return Unit
            }
            // Types 3 to 6 each return the reference after applyLayoutParams has set it up.
            3 -> return applyLayoutParams(
                arg1 as q2.b_2,
                arg2 as Any,
                arg3 as j2.j_2
            )
            4 -> return applyLayoutParams(
                arg1 as q2.b_2,
                arg2 as Any,
                arg3 as j2.j_2
            )
            5 -> return applyLayoutParams(
                arg1 as q2.b_2,
                arg2 as Any,
                arg3 as j2.j_2
            )
            6 -> return applyLayoutParams(
                arg1 as q2.b_2,
                arg2 as Any,
                arg3 as j2.j_2
            )
            7 -> {
                renderButton(
                    arg1 as v.s0_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            // Type 8 runs the usual skip test and otherwise makes a single a_2.b call with the
            // plain Modifier, the composer and 6.
            8 -> {
                val composer = arg2 as j_2
                val changed = (arg3 as Number).toInt()
                if (changed and 81 == 16) {
                    val composerImpl = composer as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                androidx.compose.foundation.layout.a_2.b(
                    Modifier,
                    composer,
                    6,
                )
                return Unit
            }
            9 -> {
                renderButton(
                    arg1 as v.s0_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            10 -> {
                renderButton(
                    arg1 as v.s0_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            11 -> {
                renderButton(
                    arg1 as v.s0_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            12 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            13 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            14 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            15 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            16 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            17 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            // Type 18 only runs the skip test: whether or not W() is called, nothing is emitted
            // and Unit is returned.
            18 -> {
                val changed = (arg3 as Number).toInt()
                if (changed and 81 == 16) {
                    val composerImpl = arg2 as z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                return Unit
            }
            19 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            20 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            21 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            22 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            23 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            24 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            25 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            26 -> {
                renderListItem(
                    arg1 as w.c_2,
                    arg2 as j_2,
                    (arg3 as Number).toInt()
                )
                return Unit
            }
            27 -> {
                // Type 27 constructs and returns a fresh x.d_2(1) on every call.
                return x.d_2(1)
            }
            else -> {
                // Type 28, and any type with no case above, returns a modifier built from arg1.
                // arg1 first goes with a shape sized by loading_corner_radius to
                // androidx.compose.ui.draw.a_2.b, and that result goes with the gradient to
                // androidx.compose.foundation.a_2.c.
                val modifier = arg1 as Modifier
                val composerImpl = arg2 as z_2

                // This b0 call and t(false) near the end enclose every composer call in this
                // branch. There is no return between them, and any early return added in between
                // would skip t(false).
                composerImpl.b0(-2121945301)
                // Animated linear gradient, clipped to rounded corners
                val baseColor = b1.r_2.d
                // The three colours are symmetric: the first and last are both b1.r_2.b applied to
                // b1.r_2.d with 0.9f, so both ends share one colour and AppColors.DarkBlack01 sits
                // in the middle.
                val colors = listOf(
                    b1.r_2(b1.r_2.b(baseColor, 0.9f)),
                    b1.r_2(AppColors.DarkBlack01),
                    b1.r_2(b1.r_2.b(baseColor, 0.9f)),
                )
                // animatedValue.value is read four times below, and each read gives the value at
                // the moment it is taken.
                val animatedValue = sa.k0_2.e(
                    sa.k0_2.N(composerImpl),
                    1000.0f,
                    sa.k0_2.E(sa.k0_2.Y(1000, r.a0_2.b, 2)),
                    composerImpl,
                )
                // Start and end lie on the diagonal and are always 150 apart on each axis. With a
                // value of 400, start is (400, 400) and end is (550, 550), and both move together
                // as the value changes.
                val start = KotlinResultChecks.offset(
                    (animatedValue.value as Number).toFloat(),
                    (animatedValue.value as Number).toFloat()
                )
                val end = KotlinResultChecks.offset(
                    (animatedValue.value as Number).toFloat() + 150f,
                    (animatedValue.value as Number).toFloat() + 150f
                )
                // b1.a0_2 receives the three colours, the two offsets and 0, so the gradient is
                // rebuilt on every run of this branch.
                val gradient = b1.a0_2(colors, start, end, 0)
                val result = androidx.compose.foundation.a_2.c(
                    androidx.compose.ui.draw.a_2.b(
                        modifier,
                        b0.g_2.a(bc.z_2.u0(com.oblevia.govegan.R.dimen.loading_corner_radius, composerImpl)),
                    ),
                    gradient
                )
                composerImpl.t(false)
                return result
            }
        }
    }

    companion object {
        @JvmField val LAMBDA_0 = ScreenLambda(0)
        @JvmField val LAMBDA_1 = ScreenLambda(1)
        @JvmField val LAMBDA_2 = ScreenLambda(2)
        @JvmField val LAMBDA_3 = ScreenLambda(3)
        @JvmField val LAMBDA_4 = ScreenLambda(4)
        @JvmField val LAMBDA_5 = ScreenLambda(5)
        @JvmField val LAMBDA_6 = ScreenLambda(6)
        @JvmField val LAMBDA_7 = ScreenLambda(7)
        @JvmField val LAMBDA_8 = ScreenLambda(8)
        @JvmField val LAMBDA_9 = ScreenLambda(9)
        @JvmField val LAMBDA_10 = ScreenLambda(10)
        @JvmField val LAMBDA_11 = ScreenLambda(11)
        @JvmField val LAMBDA_12 = ScreenLambda(12)
        @JvmField val LAMBDA_13 = ScreenLambda(13)
        @JvmField val LAMBDA_14 = ScreenLambda(14)
        @JvmField val LAMBDA_15 = ScreenLambda(15)
        @JvmField val LAMBDA_16 = ScreenLambda(16)
        @JvmField val LAMBDA_17 = ScreenLambda(17)
        @JvmField val LAMBDA_18 = ScreenLambda(18)
        @JvmField val LAMBDA_19 = ScreenLambda(19)
        @JvmField val LAMBDA_20 = ScreenLambda(20)
        @JvmField val LAMBDA_21 = ScreenLambda(21)
        @JvmField val LAMBDA_22 = ScreenLambda(22)
        @JvmField val LAMBDA_23 = ScreenLambda(23)
        @JvmField val LAMBDA_24 = ScreenLambda(24)
        @JvmField val LAMBDA_25 = ScreenLambda(25)
        @JvmField val LAMBDA_26 = ScreenLambda(26)
        @JvmField val LAMBDA_27 = ScreenLambda(27)
        @JvmField val LAMBDA_28 = ScreenLambda(28)
    }

    /**
     * invoke routes types 3 to 6 here. Types 3 and 4 first call i_2.e with the reference and
     * layoutDirection, and types 5 and 6 call i_2.f. Each then sets M to 1, 2, 3 or 4 and stores
     * other in q, r_3, s or t respectively, and returns the same reference. For example, type 5
     * leaves M = 3 and s = other.
     */
    fun applyLayoutParams(
        reference: q2.b_2,
        other: Any,
        layoutDirection: j2.j_2
    ): q2.b_2 {
        return when(type) {
            3 -> {
                i_2.e(reference, layoutDirection)
                reference.M = 1
                reference.q = other
                reference
            }
            4 -> {
                i_2.e(reference, layoutDirection)
                reference.M = 2
                reference.r_3 = other
                reference
            }
            5 -> {
                i_2.f(reference, layoutDirection)
                reference.M = 3
                reference.s = other
                reference
            }
            else -> {
                i_2.f(reference, layoutDirection)
                reference.M = 4
                reference.t = other
                reference
            }
        }
    }
}
