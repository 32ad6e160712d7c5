/*
 * Builds eight shared r0.d_2 values once, when the object is first initialized. Each one comes
 * from passing a lambda, false and its own fixed key to k_2.C. @JvmField exposes each value as a
 * plain static field. The init block comes last in the declarations, so it runs after all eight
 * are set.
 */
package app.ui.diet

object ThemeLambdas {
    @JvmField
    val lightTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.N, false, -2133433330)

    @JvmField
    val darkTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.O, false, -1843088692)

    @JvmField
    val primaryTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.P, false, 449567275)

    @JvmField
    val accentTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.Q, false, -1552744054)

    @JvmField
    val surfaceTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.R, false, 739911913)

    @JvmField
    val textTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.S, false, -1262399416)

    @JvmField
    val buttonTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(k0.a0_2.T, false, 1030256551)

    @JvmField
    val dialogTheme: r0.d_2 = kotlin.jvm.internal.k_2.C(PreviewContent.dialogLambda, false, 1538416843)

    init {
        // Created for its side effect only; the instance is not kept
        kotlin.jvm.internal.k_2.C(PreviewContent.previewLambda, false, -447823737)
    }
}
