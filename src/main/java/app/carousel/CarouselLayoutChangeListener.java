/*
 * Layout-change listener that, when any of a view's four edges moves, posts an
 * androidx.activity.e_2 runnable built from the stored CarouselLayoutManager onto the view's
 * message queue, so the work runs after the current layout pass rather than inside it.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int index;
    public final CarouselLayoutManager manager;

    public CarouselLayoutChangeListener(CarouselLayoutManager manager, int index) {
        this.index = index;

        this.manager = manager;
    }

    // Posts an update to the layout manager whenever the view's bounds change.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int index = this.index;
        CarouselLayoutManager manager = this.manager;
        // Both branches are identical, so index does not change what happens; a layout with
        // unchanged bounds posts nothing.
        switch (index) {
            case 0:
                {
                    manager.getClass();
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        view.post(new androidx.activity.e_2(manager, 11));
                    }
                    return;
                }
            default:
                {
                    manager.getClass();
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        view.post(new androidx.activity.e_2(manager, 11));
                    }
                    return;
                }
        }
    }
}
