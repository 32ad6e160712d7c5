package q1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The first commit's {@code q1.g_2}: ComposeUiNode.Companion's node constructor and setters, which
 * the inlined Layout reads. ComposeUiNode is @PublishedApi internal, so Java reads them here and
 * hands them on untyped.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    private g_2() {
    }

    /** Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2<Object, Object, Unit> c = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2<Object, Object, Unit> i = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
