package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The first commit's {@code v.r0_2} (foundation-layout RowKt); Java calls the @PublishedApi internal member. */
public final class r0_2 {
    private r0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment); R8 dropped the changed flags. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
