package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The first commit's R8 hub {@code androidx.compose.ui.layout.a_2}. Its {@code n} is LayoutKt's
 * materializerOf, which the inlined Layout calls; it is @PublishedApi internal, so Java calls it
 * (returned untyped: its ComposeUiNode type argument is internal too).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Function3 n(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
