/*
 * Builds one of two action layouts from a composer. Variant 0 builds a vertical grid whose column
 * count follows the screen orientation, and any other variant builds a vertical list. Both paths
 * read the large margin dimension, wrap onSelect and onConfirm in an ActionCallbacks object stored
 * through the composer, and hand that object to the layout call as its ResultCallback. invoke only
 * forwards to Content, so an instance can be passed anywhere a two-argument function is expected.
 */
package app.ui.diet

import android.content.res.Configuration
import app.compose.lambdas.ComposeComposer
import app.compose.modifier.ComposeModifier
import app.ui.dimens.DimenResources
import app.ui.lambdas.ActionSpacing
import app.ui.tasks.TaskAwaits
import com.oblevia.govegan.R
import functions.ResultCallback
import kotlin.jvm.internal.Lambda

/**
 * The constructor's changed is separate from the changed parameter of Content: it only feeds the
 * shifted and masked flags given to the layout call.
 */
class ActionsLambda(
    val changed: Int,
    val variant: Int,
    val modifier: ComposeModifier,
    val onSelect: ResultCallback?,
    val onConfirm: ResultCallback?
) : Lambda<Unit>(2), Function2<ComposeComposer, Int, Unit> {
    fun Content(composer: ComposeComposer, changed: Int) {
        when (variant) {
            0 -> {
                // When changed masked with 0xb equals 2 and B() on the composer returns true, the
                // whole grid is replaced by a single W() call.
                if ((changed and 0xb) == 2 && (composer as k0.z_2).B()) {
                    composer.W()
                } else {
                    val gridState = kotlin.jvm.internal.k_2.V0(composer)
                    val impl = composer as k0.z_2
                    // six columns in landscape, three otherwise
                    val columns =
                        if ((impl.l(ConfigurationProvider.localConfiguration) as Configuration).orientation != 2) 3 else 6
                    val spacing = ActionSpacing(columns)
                    val margin = DimenResources.dimen(R.dimen.large_margin, composer)
                    val margin2 = DimenResources.dimen(R.dimen.large_margin, composer)

                    impl.b0(511388516)
                    // A new ActionCallbacks is built only if either f() check returns true or E()
                    // returned the k0.i_2.a object itself; otherwise the object E() returned is
                    // passed on unchanged.
                    val invalid = impl.f(onSelect) or impl.f(onConfirm)
                    var callbacks = impl.E()
                    if (invalid || callbacks === k0.i_2.a) {
                        callbacks = ActionCallbacks(onSelect, onConfirm, 4)
                        impl.o0(callbacks)
                    }
                    impl.t(false)
                    // Layout flags come from the constructor's changed: for changed = 0x90, 0x90
                    // shr 3 gives 0x12, and masking with 0x70 leaves 0x10.
                    TaskAwaits.verticalGrid(
                        spacing,
                        modifier,
                        gridState,
                        null,
                        false,
                        Margin(margin),
                        Margin(margin2),
                        null,
                        false,
                        callbacks as ResultCallback,
                        composer,
                        this.changed shr 3 and 0x70,
                        0x198
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as k0.z_2).B()) {
                    composer.W()
                } else {
                    val margin = DimenResources.dimen(R.dimen.large_margin, composer)
                    val impl = composer as k0.z_2

                    impl.b0(511388516)
                    val invalid = impl.f(onSelect) or impl.f(onConfirm)
                    var callbacks = impl.E()
                    if (invalid || callbacks === k0.i_2.a) {
                        // The list path tags its callbacks with 5 instead of the grid's 4, and
                        // takes its flags from changed shr 6 and 0xe: for example, 0x140 gives 5,
                        // which masks to 4.
                        callbacks = ActionCallbacks(onSelect, onConfirm, 5)
                        impl.o0(callbacks)
                    }
                    impl.t(false)

                    DimenResources.verticalList(
                        modifier,
                        null,
                        null,
                        false,
                        Margin(margin),
                        null,
                        null,
                        false,
                        callbacks as ResultCallback,
                        composer,
                        this.changed shr 6 and 0xe,
                        0xee
                    )
                }
            }
        }
    }
    override fun invoke(p1: ComposeComposer, p2: Int) = Content(p1, p2)
}
