/*
 * Replays one of four composable calls over a stored set of arguments, including a billing
 * ProductDetails value, with variant picking the call. Variants 0 and 2 lay out a Scaffold with a
 * LabelContent top bar, a PurchaseDeclareSection bottom bar and a ColumnComposable body. They
 * differ only in the selectors handed to those three lambdas. Variant 1 forwards everything to
 * ScaffoldScreens.ScaffoldScreen, and any other value forwards it to bc.z_2.z. invoke passes its
 * composer and flags straight to renderContent.
 */
package app.ui.diet

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.ui.screens.ScaffoldScreens
import com.android.billingclient.api.ProductDetails
import kotlin.jvm.internal.Lambda

/**
 * Every field is a val, so variant is fixed at construction and each instance always replays the
 * same call.
 */
class StateComposable(
    private val modifier: Modifier,
    private val weekNumber: Int,
    private val onNavigate: () -> Unit,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val checked: Boolean,
    private val onAction: () -> Unit,
    private val state: ProductDetails,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Accepts the values in another order and passes them through unchanged, variant included, so
     * the caller picks the variant directly.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        checked: Boolean,
        onNavigate: () -> Unit,
        onBack: () -> Unit,
        onAction: () -> Unit,
        state: ProductDetails,
        weekNumber: Int,
        variant: Int
    ) : this(modifier, weekNumber, onNavigate, enabled, onBack, checked, onAction, state, variant)

    // Variants 0 and 2 build a scaffold; 1 and the rest call a screen composable again
    fun renderContent(
        p1: Composer,
        p2: Int
    ) {
        // Only variants 0 and 2 run a skip test; variant 1 and every other value call their
        // composable on each invocation.
        when (variant) {
            0 -> {
                // The body is skipped when p2 masked with 0xB equals 2 and the composer is
                // skipping. p2 = 6 gives 2 and can skip, while p2 = 1 gives 1 and always composes.
                if ((p2 and 0x0000000B) != 0x00000002 || !p1.skipping) {
                    // The top bar gets selector 4, the bottom bar selector 0 and the body selector
                    // 0. The changed value keeps weekNumber's bits under 0xE and adds 0xD80, so
                    // weekNumber = 9 gives 8 or 0xD80 = 0xD88.
                    Scaffold(
                        modifier,
                        null,
                        composableLambda(
                            p1,
                            1796677556,
                            true,
                            LabelContent(
                                weekNumber,
                                4,
                                onNavigate
                            )
                        ),
                        composableLambda(
                            p1,
                            908640019,
                            true,
                            PurchaseDeclareSection(
                                modifier,
                                enabled,
                                onBack,
                                weekNumber,
                                checked,
                                onAction,
                                0
                            )
                        ),
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L, 0L,
                        composableLambda(
                            p1,
                            1670197275,
                            true,
                            ColumnComposable(
                                modifier,
                                state,
                                0
                            )
                        ),
                        p1,
                        weekNumber and 0x0000000E or 0x00000D80, 12582912, 131058
                    )
                } else p1.skipToGroupEnd()
                return
            }

            1 -> {
                // weekNumber with bit 0 set is run through updateChangedFlags and passed as the
                // changed flags, so 6 becomes 7; state reaches the screen unchanged.
                ScaffoldScreens.ScaffoldScreen(
                    modifier,
                    enabled,
                    checked,
                    onNavigate,
                    onBack,
                    onAction,
                    state,
                    p1,
                    updateChangedFlags(weekNumber or 0x00000001)
                )
                return
            }

            2 -> {
                // Same skip test as variant 0.
                if ((p2 and 0x0000000B) != 0x00000002 || !p1.skipping) {
                    // Differs from variant 0 only in its selectors: 6 for the top bar, 2 for the
                    // bottom bar and 1 for the body; the changed arguments are identical.
                    Scaffold(
                        modifier,
                        null,
                        composableLambda(
                            p1,
                            509440948,
                            true,
                            LabelContent(
                                weekNumber,
                                6,
                                onNavigate
                            )
                        ),
                        composableLambda(
                            p1,
                            -1094562925,
                            true,
                            PurchaseDeclareSection(
                                modifier,
                                enabled,
                                onBack,
                                weekNumber,
                                checked,
                                onAction,
                                2
                            )
                        ),
                        null,
                        null,
                        0,
                        false,
                        null,
                        false,
                        null,
                        0.0f,
                        0L,
                        0L,
                        0L,
                        0L, 0L,
                        composableLambda(
                            p1,
                            -755566437,
                            true,
                            ColumnComposable(
                                modifier,
                                state,
                                1
                            )
                        ),
                        p1,
                        weekNumber and 0x0000000E or 0x00000D80, 12582912, 131058
                    )
                } else p1.skipToGroupEnd()
                return
            }

            else -> {
                // Any variant other than 0, 1 or 2, negative values included, lands here with the
                // same arguments and flag handling as variant 1.
                bc.z_2.z(
                    modifier,
                    enabled,
                    checked,
                    onNavigate,
                    onBack,
                    onAction,
                    state,
                    p1,
                    updateChangedFlags(weekNumber or 0x00000001)
                )
                return
            }
        }
    }

    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit {
        when (variant) {
            else -> renderContent(p1, p2)
        }
        return Unit
    }

}
