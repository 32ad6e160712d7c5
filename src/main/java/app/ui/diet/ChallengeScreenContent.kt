/*
 * Builds the challenge screen. In mode 0, render takes a scaffold state from f0.y2_2.c and keeps a
 * k0.k0_2 holder for a coroutine scope in the slot read by E(). It then passes f0.y2_2.a a
 * ChallengeTopBar and a ChallengeScaffold body that both receive that same state and scope, plus
 * content. Any other mode calls bc.z_2.x with every stored field and changedFlags or 1. invoke
 * only casts its arguments and calls render.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ChallengeScreenContent private constructor(
    // 0: builds the scaffold, otherwise: restarts the screen composable.
    @JvmField val mode: Int,
    @JvmField val onFirstAction: Function0<Any?>,
    @JvmField val onSecondAction: Function0<Any?>,
    @JvmField val onValueChange: Function1<Any?, Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Mode 1 constructor; its parameters follow the order in which bc.z_2.x takes them.
     */
    constructor(
        onFirstAction: Function0<Any?>,
        onSecondAction: Function0<Any?>,
        onValueChange: Function1<Any?, Any?>,
        modifier: Modifier,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        content: Function3<Any?, Any?, Any?, Any?>,
        changedFlags: Int,
    ) : this(
        1,
        onFirstAction,
        onSecondAction,
        onValueChange,
        modifier,
        primaryFlag,
        secondaryFlag,
        content,
        changedFlags,
    )

    /**
     * Mode 0 constructor. Its parameter order differs from the mode 1 constructor, so check
     * argument order at each call site.
     */
    constructor(
        modifier: Modifier,
        content: Function3<Any?, Any?, Any?, Any?>,
        changedFlags: Int,
        onFirstAction: Function0<Any?>,
        onSecondAction: Function0<Any?>,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        onValueChange: Function1<Any?, Any?>,
    ) : this(
        0,
        onFirstAction,
        onSecondAction,
        onValueChange,
        modifier,
        primaryFlag,
        secondaryFlag,
        content,
        changedFlags,
    )

    fun render(composer: k0.j_2, changed: Int) {
        val mode = this.mode
        val changedFlags = this.changedFlags
        when (mode) {
            0 -> {
                // Two-argument form: mask 0xb with target 2, so changed 2 with B() true calls W()
                // and builds no scaffold.
                if (changed and 0xb == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                val scaffoldState = f0.y2_2.c(composer)
                val composerImpl = composer as k0.z_2
                composerImpl.b0(773894976)
                composerImpl.b0(-492369756)
                var remembered = composerImpl.E()
                // A new holder around the context from sa.c0_2.P is built and stored with o0 only
                // when E() returns the k0.i_2.a sentinel; otherwise the stored holder is reused.
                if (remembered === k0.i_2.a) {
                    val coroutineContext = sa.c0_2.P(composerImpl)
                    val scopeHolder = k0.k0_2(coroutineContext)
                    composerImpl.o0(scopeHolder)
                    remembered = scopeHolder
                }
                composerImpl.t(false)
                val coroutineScope = (remembered as k0.k0_2).a
                composerImpl.t(false)
                val modifier = this.modifier
                // The top bar gets changedFlags unchanged and mode 0.
                val topBar = kotlin.jvm.internal.k_2.B(
                    composerImpl,
                    -544310529,
                    ChallengeTopBar(onFirstAction, onSecondAction, scaffoldState, coroutineScope, this.changedFlags, 0),
                )
                val scaffoldBody = ChallengeScaffold(
                    primaryFlag,
                    secondaryFlag,
                    this.changedFlags,
                    coroutineScope,
                    onValueChange,
                    scaffoldState,
                )
                // With changedFlags 0x1C00, the first flag word is 0xe or 0x6000180, which is
                // 0x600018E. With 0x380000, the second is 0x380000 shifted left by 3, which is
                // 0x1C00000.
                f0.y2_2.a(
                    modifier,
                    scaffoldState,
                    topBar,
                    null,
                    null,
                    null,
                    0,
                    false,
                    kotlin.jvm.internal.k_2.B(composerImpl, -1825838955, scaffoldBody),
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    content,
                    composerImpl,
                    ((changedFlags shr 9) and 0xe) or 0x6000180,
                    (changedFlags shl 3) and 0x1c00000,
                    130808,
                )
                return
            }
            else -> {
                // changedFlags or 1 sets the low bit before k_2.c1, so 0 becomes 1.
                bc.z_2.x(
                    onFirstAction,
                    onSecondAction,
                    onValueChange,
                    this.modifier,
                    primaryFlag,
                    secondaryFlag,
                    content,
                    composer,
                    kotlin.jvm.internal.k_2.c1(changedFlags or 1),
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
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
