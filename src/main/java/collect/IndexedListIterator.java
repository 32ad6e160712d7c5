/*
 * Bidirectional list iterator over indices 0 to size-1, with a cursor position that sits between
 * elements; subclasses supply get(index). next reads at the cursor and then advances, while
 * previous steps back and then reads, so alternating calls return the same element. add and set
 * always throw UnsupportedOperationException.
 */
package collect;

import kotlin.ResultKt;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableIterator implements ListIterator {
    public int position;
    /**
     * The size is fixed at construction, so the iterator does not see later size changes.
     */
    public final int size;

    public abstract Object get(int index);

    public IndexedListIterator(int size, int position) {

        // The start position may be anywhere from 0 to size inclusive; otherwise Guava throws
        // IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    public final boolean hasNext() {
        return this.position < this.size;
    }

    public final boolean hasPrevious() {
        return this.position > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = get(this.position);
        // With size 2 and position 0, next returns get(0) and leaves the position at 1; previous
        // would then return get(0) again.
        this.position++;
        return obj;
    }

    public final int nextIndex() {
        return this.position;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int index = this.position - 1;
        this.position = index;
        return get(index);
    }

    public final int previousIndex() {
        // At the start this returns -1, as ListIterator requires.
        return this.position - 1;
    }

    public final void unsupportedAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        unsupportedAdd(obj);
        // unsupportedAdd always throws, so this line is not reached.
        throw null;
    }

    public final void unsupportedSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        unsupportedSet(obj);
        // unsupportedSet always throws, so this line is not reached.
        throw null;
    }
}
