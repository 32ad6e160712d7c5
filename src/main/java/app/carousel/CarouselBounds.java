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
     * Only orientation 0 returns C(). Every other orientation gives 0.
     */
    public final int getMinScroll() {
        int orientation = this.orientation;
        switch (orientation) {
            case 0:
                return manager.C();
        }
        return 0;
    }

    /**
     * Orientation 0 stops D() short of n, while others use n itself.
     */
    public final int getMaxScroll() {

        switch (orientation) {
            case 0:
                return this.manager.n - this.manager.D();
        }

        return this.manager.n;
    }

    /**
     * The offset is 0 for orientation 0 and E() otherwise.
     */
    public final int getOffset() {

        switch (orientation) {
            case 0:
                return 0;
        }

        return this.manager.E();
    }
}
