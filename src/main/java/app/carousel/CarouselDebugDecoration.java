/*
 * Debug overlay for a carousel RecyclerView that draws one stroke per entry in items. A single
 * Paint is reused and reconfigured on every draw, its width from a dimension resource and its
 * colour from a blend of two colour ints, and each line's endpoints come from the CarouselBounds
 * held by the parent's CarouselLayoutManager.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.oblevia.govegan.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import r4.l0_2;
import r4.n0_2;

public final class CarouselDebugDecoration extends l0_2 {
    public final Paint paint;
    public List items;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
        this.paint = paint;
        // Starts as an empty, unmodifiable list, so b draws nothing until items is replaced with a
        // list of Keyline objects.
        this.items = Collections.unmodifiableList(new ArrayList<>());
    }

    // Draws one line per keyline across the carousel's bounds.
    @Override
    public final void b(Canvas c, RecyclerView parent) {
        Paint paint = this.paint;
        // Reset on every draw from the resource, so the 5.0f set in the constructor only holds
        // until the first call.
        paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (Keyline keyline : (List<Keyline>) this.items) {
            // getClass() throws NullPointerException on a null entry, so the list must hold no
            // nulls.
            keyline.getClass();
            ThreadLocal colorCache = c3.a_2.a;
            // Each channel blends the two colour ints with weight 1 on the first and 0 on the
            // second; for alpha that is alpha(first) * 1 + alpha(second) * 0, so the paint ends up
            // with exactly the first colour's channels.
            float fraction = 1.0F - 0.0F;
            float startAlpha = Color.alpha(-65281) * fraction;
            float alpha = Color.alpha(-16776961) * 0.0F + startAlpha;
            float startRed = Color.red(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0F + startRed;
            float startGreen = Color.green(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0F + startGreen;
            float startBlue = Color.blue(-65281) * fraction;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(-16776961) * 0.0F + startBlue)));
            // The parent must use a CarouselLayoutManager, or these casts throw
            // ClassCastException.
            boolean horizontal = ((CarouselLayoutManager) parent.getLayoutManager()).D0();
            float startY = 0.0F;
            keyline.getClass();
            CarouselLayoutManager layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
            float endY;
            float startX;
            float endX;
            // When D0() is true both x values stay 0 and y runs from getOffset() to the bottom
            // computed below; otherwise y stays 0 and x runs from getMinScroll() to
            // getMaxScroll().
            if (horizontal) {
                startY = layoutManager.p.getOffset();
                CarouselBounds bounds = ((CarouselLayoutManager) parent.getLayoutManager()).p;
                int orientation = bounds.orientation;
                n0_2 boundsManager = bounds.manager;
                int bottom;
                switch (orientation) {
                    case 0:
                        bottom = boundsManager.o;
                        break;
                    default:
                        bottom = boundsManager.o - boundsManager.B();
                        break;
                }
                endY = bottom;
                startX = 0.0F;
                endX = 0.0F;
            } else {
                startX = layoutManager.p.getMinScroll();
                endX = ((CarouselLayoutManager) parent.getLayoutManager()).p.getMaxScroll();
                endY = 0.0F;
            }
            c.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
