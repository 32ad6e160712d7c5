/*
 * Holds two r0.d_2 values, each made once by k_2.C from k0.a0_2 D or E.
 */
package app.ui.diet

@Suppress("LambdaName")
object ChallengeComposables {
    @JvmField
    val `lambda-1`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.D, false, 1335071631)

    @JvmField
    val `lambda-2`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.E, false, 1560426936)
}
