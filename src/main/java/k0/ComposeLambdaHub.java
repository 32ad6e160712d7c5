package k0;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The first commit's R8 hub {@code kotlin.jvm.internal.k_2} (a typealias there, as Robolectric
 * loads classes of {@code kotlin.*} packages outside its sandbox): the Compose runtime functions its
 * decompiled code calls by these names. Written in Java because Java may call
 * {@code updateChangedFlags}, which is Kotlin-internal (public in bytecode).
 */
public final class ComposeLambdaHub {
    private ComposeLambdaHub() {
    }

    /** composableLambda(composer, key, tracked = true, block). */
    public static ComposableLambda B(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block); R8 put the block first. */
    public static ComposableLambda C(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** updateChangedFlags(flags). */
    public static int c1(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Modifier.composed(inspectorInfo, factory). */
    public static Modifier D(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** Composer.materialize(modifier), now named materializeModifier. */
    public static Modifier F0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** rememberLazyGridState() with both initial values left at their defaults. */
    public static LazyGridState V0(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
