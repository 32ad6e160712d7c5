/*
 * Emits a column of header placeholders spaced by the medium margin. The column holds an optional
 * transparent strip sized from the screen configuration, an optional top placeholder, one title
 * placeholder and three line placeholders. The header size is computed from the Configuration on
 * the first pass and afterwards read back through the composer. Every placeholder receives the
 * same column modifier, derived from the constructor's modifier.
 */
package app.ui.diet

import android.content.res.Configuration
import app.compose.lambdas.ComposeComposer
import app.compose.modifier.ComposeModifier
import app.ui.components.PlanSuspendCalls
import app.ui.dimens.DimenResources
import app.ui.tasks.TaskAwaits
import com.oblevia.govegan.R
import kotlin.jvm.internal.Lambda

class ScreenHeaderLambda(
    val modifier: ComposeModifier,
    val showDivider: Boolean,
    val showSpacer: Boolean
) : Lambda<Unit>(2), Function2<ComposeComposer, Int, Unit> {
    override fun invoke(p1: ComposeComposer, p2: Int) {
        // Returns right after W() when p2 masked with 0xb equals 2 and B() is true, so nothing of
        // the header is emitted on that call.
        if ((p2 and 0xb) == 2 && (p1 as k0.z_2).B()) {
            p1.W()
            return
        }
        val impl = p1 as k0.z_2
        val config = impl.l(ConfigurationProvider.localConfiguration) as Configuration
        val column = PlanSuspendCalls.placeholderModifier(modifier)
        impl.b0(-492369756)
        var remembered = impl.E()
        // ScreenHeaders.heightFor runs only when E() returns the k0.i_2.a object; otherwise the
        // stored ScreenHeaderSize is reused, even if a later call sees a different config.
        if (remembered === k0.i_2.a) {
            remembered = ScreenHeaders.heightFor(config)
            impl.o0(remembered)
        }
        impl.t(false)
        val size = remembered as ScreenHeaderSize
        val paddedModifier = androidx.compose.foundation.layout.a_2.m(
            modifier,
            DimenResources.dimen(R.dimen.large_margin, p1)
        )
        val spacing = DimenResources.dimen(R.dimen.medium_margin, p1)
        val arrangement = Margin(spacing)
        impl.b0(-483455358)
        val measurePolicy = ColumnMeasure.policy(arrangement, Alignments.start, p1)
        impl.b0(-1323940314)
        val keyHash = impl.N
        val localMap = impl.o()
        val factory = NodeUpdates.create
        val content = androidx.compose.ui.layout.a_2.n(paddedModifier)
        // If the composer's applier is not a NodeApplier, failInvalidApplier runs, and a
        // NullPointerException is thrown in case that call returns.
        if (impl.a !is NodeApplier<*>) {
            DimenResources.failInvalidApplier()
            throw NullPointerException()
        }
        impl.e0()
        if (impl.M) {
            impl.n(factory)
        } else {
            impl.q0()
        }
        ComposeSupport.setNodeValue(p1, measurePolicy, NodeUpdates.setMeasurePolicy)
        ComposeSupport.setNodeValue(p1, localMap, NodeUpdates.setLocalMap)
        val setKeyHash = NodeUpdates.setKeyHash
        // keyHash is handed to updateKeyHash whenever M is true or E() returns something other
        // than keyHash.
        if (impl.M || impl.E() != keyHash) {
            ComposeCalls.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeCalls.startContent(0, content, UpdaterScope(p1), p1, impl, 2058660585)
        impl.b0(-1427391167)
        // The strip is coloured with the platform transparent colour, and its height is
        // size.height from the remembered header size.
        if (showDivider) {
            val transparent = TaskAwaits.colorFor(android.R.color.transparent, p1)
            androidx.compose.foundation.layout.a_2.b(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.a_2.e(modifier, transparent),
                    size.height
                ),
                p1,
                0
            )
        }
        impl.t(false)
        impl.b0(-1427390861)
        if (showSpacer) {
            PlanSuspendCalls.TopPlaceholder(column, p1, 0)
        }
        impl.t(false)
        PlanSuspendCalls.TitlePlaceholder(column, p1, 0)
        PlanSuspendCalls.LinePlaceholder(column, p1, 0)
        PlanSuspendCalls.LinePlaceholder(column, p1, 0)
        PlanSuspendCalls.LinePlaceholder(column, p1, 0)
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
    }
}
