/*
 * Bundles one week screen's arguments into a two-argument lambda whose kind is fixed by the
 * constructor that built it. Kind 0 runs a fixed sequence of composer calls and then picks one
 * body: c0.d1_2.s when loading, else c0.d1_2.G when empty, else c0.d1_2.y followed by f6.a_2.w for
 * a non-null week. loading wins over empty, and empty wins over week. Kind 1 passes every stored
 * value back into c0.d1_2.l0.
 */
package app.ui.diet

import com.oblevia.govegan.R
import com.oblevia.govegan.data.model.ViewTelreToWeek
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class WeekDietContent : Lambda<Unit>, Function2<k0.j_2, Int, Unit> {
    // 0 renders the column content, 1 recomposes the whole week diet content
    val kind: Int
    val week: ViewTelreToWeek?
    val onDayClick: Function1<Any?, Unit>
    val onWeekClick: Function1<Any?, Unit>
    val onAddClick: Function1<Any?, Unit>
    val onRetry: Function1<Any?, Unit>
    val loading: Boolean
    val empty: Boolean
    val modifier: Modifier
    /**
     * Packed flags. s and G get bits 22 to 24 moved down to bits 1 to 3, so 0x600000 gives 2 and
     * bit 21 is dropped.
     */
    val dirty: Int

    constructor(
        week: ViewTelreToWeek?,
        onDayClick: Function1<Any?, Unit>,
        onWeekClick: Function1<Any?, Unit>,
        onAddClick: Function1<Any?, Unit>,
        onRetry: Function1<Any?, Unit>,
        loading: Boolean,
        empty: Boolean,
        modifier: Modifier,
        dirty: Int
    ) : super(2) {
        this.kind = 1
        this.week = week
        this.onDayClick = onDayClick
        this.onWeekClick = onWeekClick
        this.onAddClick = onAddClick
        this.onRetry = onRetry
        this.loading = loading
        this.empty = empty
        this.modifier = modifier
        this.dirty = dirty
    }

    /**
     * The loading-first order marks kind 0. The two constructors can coexist only because their
     * parameter orders differ.
     */
    constructor(
        loading: Boolean,
        modifier: Modifier,
        dirty: Int,
        empty: Boolean,
        week: ViewTelreToWeek?,
        onDayClick: Function1<Any?, Unit>,
        onWeekClick: Function1<Any?, Unit>,
        onAddClick: Function1<Any?, Unit>,
        onRetry: Function1<Any?, Unit>
    ) : super(2) {
        this.kind = 0
        this.loading = loading
        this.modifier = modifier
        this.dirty = dirty
        this.empty = empty
        this.week = week
        this.onDayClick = onDayClick
        this.onWeekClick = onWeekClick
        this.onAddClick = onAddClick
        this.onRetry = onRetry
    }

    override fun invoke(composer: k0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.z_2
                    if (composerImpl.B()) {
                        composerImpl.W()
                        return
                    }
                }
                val composerImpl = composer as k0.z_2
                composerImpl.b0(-483455358)
                val columnModifier = Modifier
                val measurePolicy = v.y_2.a(v.j_2.c, sa.a2_2.C, composerImpl)
                composerImpl.b0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeFactory = q1.g_2.b
                val materializer = androidx.compose.ui.layout.a_2.n(columnModifier)
                // If the composer's a field is not a k0.c_2, W0() runs and a NullPointerException
                // is thrown, so nothing below runs.
                if (composerImpl.a !is k0.c_2) {
                    bc.z_2.W0()
                    throw NullPointerException()
                }
                composerImpl.e0()
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                c0.d1_2.a2(composerImpl, measurePolicy, q1.g_2.f)
                c0.d1_2.a2(composerImpl, localMap, q1.g_2.e)
                val setKeyHash: f1.f0_2 = q1.g_2.i
                // o0 and apply run only when M is true or when sa.c0_2.k returns false for E() and
                // compositeKeyHash.
                if (composerImpl.M || !sa.c0_2.k(composerImpl.E(), compositeKeyHash)) {
                    composerImpl.o0(compositeKeyHash); composerImpl.apply(compositeKeyHash, setKeyHash)
                }
                materializer.invoke(k0.o2_2(composerImpl), composerImpl, 0); composerImpl.b0(2058660585)
                // Each body branch pairs one b0 call, with its own key, with one t(false). This
                // includes the null-week branch, which calls nothing else, so every path leaves
                // the same state for the four calls at the end.
                if (loading) {
                    composerImpl.b0(-1058549437)
                    c0.d1_2.s(modifier, composerImpl, dirty shr 21 and 0xe)
                    composerImpl.t(false)
                } else if (empty) {
                    composerImpl.b0(-1058549365)
                    c0.d1_2.G(modifier, composerImpl, dirty shr 21 and 0xe)
                    composerImpl.t(false)
                } else {
                    val currentWeek = week
                    if (currentWeek != null) {
                        composerImpl.b0(-1058549259)
                        // The flag word for y combines a fixed 8 with three slices of dirty. For
                        // dirty 0x12 it is 0x10 or 8 or 0x80, which is 0x98.
                        c0.d1_2.y(
                            currentWeek, onDayClick, onDayClick, modifier, composerImpl,
                            (dirty and 0x70) or 8 or (dirty shl 3 and 0x380) or (dirty shr 12 and 0x1c00)
                        )
                        f6.a_2.w(
                            48, 0, composerImpl,
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                bc.z_2.u0(R.dimen.large_margin, composerImpl), 0.0f, 2
                            ),
                            DietScreenContent(currentWeek, modifier, onWeekClick, dirty, onAddClick, onRetry),
                            ItemFunctions.screenScopeTwo
                        )
                        composerImpl.t(false)
                    } else {
                        composerImpl.b0(-1058549286)
                        composerImpl.t(false)
                    }
                }
                // These four calls match, in count and in reverse order, the three b0 calls and
                // the e0 call made before the branches. t(true) sits in the position that
                // corresponds to e0.
                composerImpl.t(false); composerImpl.t(true); composerImpl.t(false); composerImpl.t(false)
                return
            }
            else -> {
                // Kind 1 forwards the fields in the week-first constructor's order. dirty's bit 0
                // is forced on before c1, so 0x12 becomes 0x13.
                c0.d1_2.l0(
                    week, onDayClick, onWeekClick, onAddClick, onRetry, loading, empty, modifier, composer,
                    kotlin.jvm.internal.k_2.c1(1 or dirty)
                )
                return
            }
        }
    }
}
