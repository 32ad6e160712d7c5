package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBounds extends KeylineBase {

    public final int orientation;
    public final CarouselLayoutManager manager;

    public CarouselBounds(int position, CarouselLayoutManager carouselLayoutManager, int orientation) {
        super(position);
        this.orientation = orientation;
        this.manager = carouselLayoutManager;
    }

    /**
     * Only orientation 0 returns getPaddingLeft(). Every other orientation gives 0.
     */
    public final int getMinScroll() {
        int orientation = this.orientation;
        switch (orientation) {
            case 0:
                return manager.getPaddingLeft();
        }
        return 0;
    }

    /**
     * Orientation 0 stops getPaddingRight() short of getWidth(), while others use getWidth() itself.
     */
    public final int getMaxScroll() {

        switch (orientation) {
            case 0:
                return this.manager.getWidth() - this.manager.getPaddingRight();
        }

        return this.manager.getWidth();
    }

    /**
     * The offset is 0 for orientation 0 and getPaddingTop() otherwise.
     */
    public final int getOffset() {

        switch (orientation) {
            case 0:
                return 0;
        }

        return this.manager.getPaddingTop();
    }
}
