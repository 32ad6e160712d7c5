/*
 * Measurement runs the child under constraints rewritten by scaleConstraints, which weighs the
 * value painter.h() returns (intrinsicSize below) against the incoming bounds through
 * computeScaledSize. The four intrinsic queries reuse that same pair. Drawing recomputes the
 * scaled size for the current area, asks the alignment for an offset and paints there with alpha
 * and colorFilter. The five final constructor values drive both equals and hashCode.
 */
package app.ui.painter;

import c0.d1_2;

import app.ui.components.p0_2;

import app.purchase.l0_2;
import app.purchase.n0_2;
import app.purchase.y0_2;
import app.purchase.y_2;

import q1.e0_2;

import platform.j0_2;
import platform.q1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import sa.k0_2;

// Modifier that handles all size determination and rendering of Painter inside of it
public final class ContentPainterModifier extends ua.l_2 implements y_2, y0.f_2 {
    public final e1.c_2 painter;
    public final androidx.compose.ui.Alignment alignment;
    public final o1.j_2 contentScale;
    public final float alpha;
    public final b1.s_2 colorFilter;

    public ContentPainterModifier(e1.c_2 painter, androidx.compose.ui.Alignment alignment, o1.j_2 contentScale, float alpha, b1.s_2 colorFilter) {
        boolean ignoredFlag = q1_2.a;
        super(j0_2.d);
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /**
     * Hands initial and this modifier to operation once and returns its result.
     */
    @Override
    public final Object n(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean i(Function1 predicate) {
        return r8.a_2.a(this, predicate);
    }

    @Override
    public final androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return r8.a_2.b(this, other);
    }

    /**
     * The placeable's two dimensions become this node's size, so the layout matches what the child
     * measured under the rewritten constraints.
     */
    @Override
    public final l0_2 f(n0_2 scope, o1.j0_2 measurable, long constraints) {
        y0_2 placeable = measurable.t(scaleConstraints(constraints));
        int width = placeable.a;
        int height = placeable.b;
        v.k_2 placementBlock = new v.k_2(placeable, 11);
        return scope.u(width, height, fb.t_2.a, placementBlock);
    }

    /**
     * When intrinsicSize is not the unspecified value a1.f_2.c, the child answers under
     * constraints built from height and reshaped by scaleConstraints, and the result is raised
     * with Math.max to the rounded width of computeScaledSize for that width and height; otherwise
     * the child answers for height directly.
     */
    @Override
    public final int a(o1.p_2 scope, o1.o_2 measurable, int height) {
        int max;
        if ((painter.h() != a1.f_2.c ? 1 : 0) != 0) {
            int width = measurable.r(j2.a_2.g(scaleConstraints(sc.l_2.d(0, height, 7))));
            max = Math.max(d1_2.W1(a1.f_2.d(computeScaledSize(sc.l_2.e(width, height)))), width);
        } else {
            max = measurable.r(height);
        }
        return max;
    }

    /**
     * Same branch and Math.max as a, but the child is queried through measurable.m.
     */
    @Override
    public final int e(o1.p_2 scope, o1.o_2 measurable, int height) {
        int max;
        if ((painter.h() != a1.f_2.c ? 1 : 0) != 0) {
            int width = measurable.m(j2.a_2.g(scaleConstraints(sc.l_2.d(0, height, 7))));
            max = Math.max(d1_2.W1(a1.f_2.d(computeScaledSize(sc.l_2.e(width, height)))), width);
        } else {
            max = measurable.m(height);
        }
        return max;
    }

    /**
     * Mirror of a for a given width: the child reports a height via O, and the larger of that and
     * the rounded height of computeScaledSize is returned.
     */
    @Override
    public final int h(o1.p_2 scope, o1.o_2 measurable, int width) {
        int max;
        if ((painter.h() != a1.f_2.c ? 1 : 0) != 0) {
            int height = measurable.O(j2.a_2.h(scaleConstraints(sc.l_2.d(width, 0, 13))));
            max = Math.max(d1_2.W1(a1.f_2.b(computeScaledSize(sc.l_2.e(width, height)))), height);
        } else {
            max = measurable.O(width);
        }
        return max;
    }

    /**
     * Same as h, querying the child through measurable.c.
     */
    @Override
    public final int j(o1.p_2 scope, o1.o_2 measurable, int width) {
        int max;
        if ((painter.h() != a1.f_2.c ? 1 : 0) != 0) {
            int height = measurable.c(j2.a_2.h(scaleConstraints(sc.l_2.d(width, 0, 13))));
            max = Math.max(d1_2.W1(a1.f_2.b(computeScaledSize(sc.l_2.e(width, height)))), height);
        } else {
            max = measurable.c(width);
        }
        return max;
    }

    @Override
    public final void d(e0_2 scope) {
        // The drawn size comes from computeScaledSize over the whole draw area scope.i(), not from
        // the measured placeable.
        long scaledSize = computeScaledSize(scope.i());
        int ignored = ImageRequests.zeroInt;
        long scaledIntSize = d1_2.E(d1_2.W1(a1.f_2.d(scaledSize)), d1_2.W1(a1.f_2.b(scaledSize)));
        long drawSize = scope.i();
        long drawIntSize = d1_2.E(d1_2.W1(a1.f_2.d(drawSize)), d1_2.W1(a1.f_2.b(drawSize)));
        j2.j_2 layoutDirection = scope.getLayoutDirection();
        // Requires alignment to be a BiasAlignment; the cast fails for any other implementation.
        long offset = ((androidx.compose.ui.BiasAlignment) alignment).a(scaledIntSize, drawIntSize, layoutDirection);
        int offsetY = j2.g_2.b(offset);
        // The offset keeps x in its upper 32 bits, so an upper half of 12 gives dx = 12.0.
        float dx = (int) (offset >> 32);
        float dy = offsetY;
        d1.c_2 drawState = scope.a;
        // The shift is undone with the negated pair right after painting, so later drawing in this
        // scope is not displaced.
        drawState.b.a.d(dx, dy);
        painter.g(scope, scaledSize, alpha, colorFilter);
        drawState.b.a.d(-dx, -dy);
        scope.a();
    }

    /**
     * A true a1.f_2.e(dstSize) returns the constant a1.f_2.b at once, and an unspecified
     * intrinsicSize returns dstSize untouched; the int check variables only carry booleans.
     */
    public final long computeScaledSize(long dstSize) {
        if (a1.f_2.e(dstSize)) {
            int ignored = a1.f_2.d;
            return a1.f_2.b;
        }
        // Compute the desired size from the content scale
        long intrinsicSize = painter.h();
        int ignored = a1.f_2.d;
        long unspecified = a1.f_2.c;
        int check;
        if ((intrinsicSize == unspecified ? 1 : 0) != 0) {
            check = 1;
        } else {
            check = 0;
        }
        if (check != 0) {
            return dstSize;
        }
        // Non-finite intrinsic dimensions fall back to dstSize: intrinsic 100 × Infinity against
        // dst 300 × 200 gives srcSize 100 × 200 before contentScale.d is applied.
        float srcWidth = a1.f_2.d(intrinsicSize);
        if (!Float.isInfinite(srcWidth) && !Float.isNaN(srcWidth)) {
            check = 1;
        } else {
            check = 0;
        }
        if (check == 0) {
            srcWidth = a1.f_2.d(dstSize);
        }
        float srcHeight = a1.f_2.b(intrinsicSize);
        long srcSize = sc.l_2.e(srcWidth, (Float.isInfinite(srcHeight) || Float.isNaN(srcHeight) ? 0 : 1) == 0 ? a1.f_2.b(dstSize) : srcHeight);
        return androidx.compose.ui.layout.a_2.q(srcSize, contentScale.d(srcSize, dstSize));
    }

    /**
     * Constraints fixed on both sides come back unchanged; otherwise a target size goes through
     * computeScaledSize, is rounded with d1_2.W1, fitted by sc.l_2.t and sc.l_2.s, and written
     * into a copy by j2.a_2.a.
     */
    public final long scaleConstraints(long constraints) {
        boolean fixedWidth = j2.a_2.f(constraints);
        boolean fixedHeight = j2.a_2.e(constraints);
        if (fixedWidth && fixedHeight) {
            return constraints;
        }

        boolean boundedWidth;
        boundedWidth = j2.a_2.d(constraints);
        boolean bounded;
        // One unbounded side makes the whole constraint count as unbounded.
        if (boundedWidth && j2.a_2.c(constraints)) {
            bounded = true;
        } else {
            bounded = false;
        }
        long intrinsicSize = painter.h();
        int width;
        int height;
        if ((intrinsicSize == a1.f_2.c ? 1 : 0) != 0) {
            // With no intrinsic size, unbounded constraints give nothing to scale toward, so they
            // are returned as they are.
            if (bounded == false) {
                return constraints;
            }
            width = j2.a_2.h(constraints);
            height = j2.a_2.g(constraints);
        } else {
            float targetWidth;
            int heightValue;
            float targetHeight;
            // Bounded with at least one fixed side, the target comes straight from the constraints
            // rather than intrinsicSize.
            if (bounded && (fixedWidth || fixedHeight)) {
                targetWidth = j2.a_2.h(constraints);
                heightValue = j2.a_2.g(constraints);
                targetHeight = heightValue;
            } else {
                float intrinsicWidth = a1.f_2.d(intrinsicSize);
                float intrinsicHeight = a1.f_2.b(intrinsicSize);
                // A finite intrinsic dimension goes through k0_2.k with two values from
                // constraints; a NaN or infinite one is replaced by the first of those values
                // alone.
                if ((!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth) ? 1 : 0) != 0) {
                    int ignored = ImageRequests.zeroInt;
                    targetWidth = k0_2.k(intrinsicWidth, j2.a_2.j(constraints), j2.a_2.h(constraints));
                } else {
                    targetWidth = j2.a_2.j(constraints);
                }
                if ((Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ? 0 : 1) != 0) {
                    int ignored = ImageRequests.zeroInt;
                    targetHeight = k0_2.k(intrinsicHeight, j2.a_2.i(constraints), j2.a_2.g(constraints));
                } else {
                    heightValue = j2.a_2.i(constraints);
                    targetHeight = heightValue;
                }
            }
            long scaledSize = computeScaledSize(sc.l_2.e(targetWidth, targetHeight));
            float scaledWidth = a1.f_2.d(scaledSize);
            float scaledHeight = a1.f_2.b(scaledSize);
            width = sc.l_2.t(d1_2.W1(scaledWidth), constraints);
            height = sc.l_2.s(d1_2.W1(scaledHeight), constraints);
        }
        return j2.a_2.a(constraints, width, 0, height, 0, 10);
    }

    /**
     * Multiply-by-31 chain over the same five fields equals compares, with a null colorFilter
     * counting as 0, so equal modifiers hash alike.
     */
    @Override
    public final int hashCode() {
        int painterHash = painter.hashCode() * 31;
        int alignmentHash = (alignment.hashCode() + painterHash) * 31;
        int scaleHash = (contentScale.hashCode() + alignmentHash) * 31;
        int alphaHash = p0_2.w(this.alpha, scaleHash, 31);
        b1.s_2 filter = this.colorFilter;
        return alphaHash + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    /**
     * Equal only to another ContentPainterModifier whose five fields all match by areEqual; a null
     * colorFilter matches only null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier that = (ContentPainterModifier) other;
        return Intrinsics.areEqual(this.painter, that.painter) && Intrinsics.areEqual(this.alignment, that.alignment) && Intrinsics.areEqual(this.contentScale, that.contentScale) && Intrinsics.areEqual(this.alpha, that.alpha) && Intrinsics.areEqual(this.colorFilter, that.colorFilter);
    }
}
