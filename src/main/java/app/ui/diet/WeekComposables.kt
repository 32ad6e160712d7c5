/*
 * Holds six r0.d_2 values, each made by k_2.C from k0.a0_2 entries F through K with false and a
 * fixed integer key. As @JvmField vals of an object, each is created once with the object and then
 * shared by every reader.
 */
package app.ui.diet

@Suppress("LambdaName")
object WeekComposables {
    @JvmField
    val `lambda-1`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.F, false, -583324956)

    @JvmField
    val `lambda-2`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.G, false, 703157349)

    @JvmField
    val `lambda-3`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.H, false, 1989639654)

    @JvmField
    val `lambda-4`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.I, false, -1018845337)

    @JvmField
    val `lambda-5`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.J, false, 267636968)

    @JvmField
    val `lambda-6`: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.K, false, 1554119273)
}
