/*
 * Holds a title and confirm and dismiss callbacks as a two-argument composable lambda, and renders
 * one of three variants by mode. The five-argument constructor takes the mode from its caller,
 * while the four-argument one always sets 2. Modes 0 and 1 build title, confirm and dismiss
 * content lambdas and pass them to f0.b0_2.b. Any other mode forwards the title, both callbacks
 * and flags to ua.l_2.M.
 */
package app.ui.diet

class ConfirmDialogContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val title: String
    @JvmField val flags: Int
    @JvmField val onConfirm: Function0<Any?>
    @JvmField val onDismiss: Function0<Any?>

    constructor(title: String, flags: Int, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, mode: Int) : super(2) {
        this.mode = mode
        this.title = title
        this.flags = flags
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
    }

    constructor(title: String, onConfirm: Function0<Any?>, onDismiss: Function0<Any?>, flags: Int) : super(2) {
        this.mode = 2
        this.title = title
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.flags = flags
    }

    fun render(composer: k0.j_2, changed: Int) {
        // Modes 0 and 1 share the same skip test on changed. They differ in the numbers given to
        // TextLambda (5 or 7) and LabelContent (9 or 16), and in the dismiss content: c0.a2_2 with
        // 3, or TopBarContent with flags and 2.
        when (this.mode) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                // onConfirm is cast to () -> Unit. That type is Function0 on the JVM, so the cast
                // succeeds for any Function0 value.
                f0.b0_2.b(kotlin.jvm.internal.k_2.B(composer, -1702008857, TextLambda(this.title, this.flags, 5)), null,
                    kotlin.jvm.internal.k_2.B(composer, 1903126949, LabelContent(this.flags, 9, this.onConfirm as () -> Unit)),
                    kotlin.jvm.internal.k_2.B(composer, -98803236, c0.a2_2(this.onDismiss, 3)), 0L, 0L, 0.0f, composer, 3462, 114)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                f0.b0_2.b(kotlin.jvm.internal.k_2.B(composer, 1611711635, TextLambda(this.title, this.flags, 7)), null,
                    kotlin.jvm.internal.k_2.B(composer, 203985685, LabelContent(this.flags, 16, this.onConfirm as () -> Unit)),
                    kotlin.jvm.internal.k_2.B(composer, -1938802690, TopBarContent(this.onDismiss, this.flags, 2)), 0L, 0L, 0.0f, composer, 3462, 114)
            }
            else -> ua.l_2.M(this.title, this.onConfirm, this.onDismiss, composer, kotlin.jvm.internal.k_2.c1(this.flags or 1))
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        render(composer as k0.j_2, (changed as Number).toInt())
        return Unit
    }
}
