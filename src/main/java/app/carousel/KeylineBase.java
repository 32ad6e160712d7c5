/*
 * Abstract base that stores the position passed up from subclasses such as CarouselBounds.
 */
package app.carousel;

public abstract class KeylineBase {

    public final int position;

    public KeylineBase(int position) {
        this.position = position;
    }
}
