package v;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The foundation-layout modifier elements that the first commit's inlined ColumnScope/RowScope
 * calls construct directly (weight, align). Both classes are Kotlin-internal, so Java builds them.
 */
public final class LayoutElements {
    private LayoutElements() {
    }

    /** LayoutWeightElement(weight, fill): what Modifier.weight(weight, fill) adds. */
    public static Modifier layoutWeight(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }

    /** HorizontalAlignElement(alignment): what ColumnScope's Modifier.align(alignment) adds. */
    public static Modifier horizontalAlign(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }
}
