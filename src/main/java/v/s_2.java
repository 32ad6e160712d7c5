package v;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The first commit's {@code v.s_2} (foundation-layout BoxKt); Java calls the @PublishedApi internal member. */
public final class s_2 {
    private s_2() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints); R8 dropped the changed flags. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
