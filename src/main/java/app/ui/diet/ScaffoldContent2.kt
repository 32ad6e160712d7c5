/*
 * A three-argument lambda that either returns after W() or calls na.d0_2.r. That call receives
 * c_2.b(modifier) and a slot passed through k_2.B, with 1572864 and 62 passed as given.
 */
package app.ui.diet

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

/**
 * Carries twelve values unchanged into WeekListContent. This class adds only the surrounding call.
 */
class ScaffoldContent2(
    val dirty: Int,
    val dirty1: Int,
    val modifier: Modifier,
    val onDismiss: Function0<Unit>,
    val onSubmit: Function0<Unit>,
    val onRefresh: Function0<Unit>,
    val onItemClick: Function1<Any?, Unit>,
    val onRetry: Function1<Any?, Unit>,
    val onSelect: Function1<Any?, Unit>,
    val loading: Boolean,
    val enabled: Boolean,
    val visible: Boolean
) : Lambda<Unit>(3), Function3<v.l0_2, k0.j_2, Int, Unit> {
    override fun invoke(paddingValues: v.l0_2, composer: k0.j_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed, and B() is consulted only when the result is
        // exactly 16. For example, 16 or 18 qualify, but 17 and 80 do not.
        if ((changed and 0x51) == 16 && (composer as k0.z_2).B()) {
            composer.W()
        } else {
            // A new WeekListContent is built on every call that reaches here, always wrapped under
            // 1475002821.
            na.d0_2.r(
                androidx.compose.foundation.layout.c_2.b(modifier),
                null,
                0L,
                0L,
                null,
                0.0f,
                kotlin.jvm.internal.k_2.B(
                    composer, 1475002821,
                    WeekListContent(
                        dirty, dirty1, modifier,
                        onDismiss, onSubmit, onRefresh,
                        onItemClick, onRetry, onSelect,
                        loading, enabled, visible
                    )
                ),
                composer,
                1572864,
                62
            )
        }
    }
}
