/*
 * Read-only random-access list base whose subclasses supply get and size. Every mutator throws
 * UnsupportedOperationException. Searching, equality, hashing and iteration are all built on
 * get(index). subList returns this list, the shared empty list or a SubList view without copying
 * elements. Iterators are ImmutableListIterator instances, with one shared EMPTY_ITERATOR for
 * empty lists.
 */
package collect;

import kotlin.ResultKt;
import calls.PlanSuspendCalls;

import checks.KotlinResultChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Sharing one iterator is possible because with size 0 and position 0 neither next nor
     * previous can move it.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public static RegularImmutableList construct(int length, Object[] objArr) {
        // A zero length yields the shared EMPTY list and the array is ignored; otherwise the array
        // is wrapped with the given length.
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(objArr, length);
    }

    @Override // collect.ImmutableCollection
    public int copyIntoArray(Object[] objArr) {
        // Writes elements to objArr starting at index 0 and returns the count; for a list of 3 it
        // fills slots 0 to 2 and returns 3, so the array must have at least size slots.
        int size = size();
        for (int index = 0; index < size; index++) {
            objArr[0 + index] = get(index);
        }
        return 0 + size;
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; any other list is walked with both iterators
        // in step.
        if (list instanceof RandomAccess) {
            for (int index = 0; index < size; index++) {
                if (!PlanSuspendCalls.equal(get(index), list.get(index))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !PlanSuspendCalls.equal(it.next(), it2.next())) {
                return false;
            }
        }
        // The sizes already matched, so this only guards against the other list yielding extra
        // elements while being walked.
        return !it2.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // The double complement cancels out, so this is the List.hashCode formula 31*hash +
            // elementHash with int overflow wrapping; for [a, b] it gives 31*(31 + a.hashCode()) +
            // b.hashCode(). A null element would throw NullPointerException here.
            hash = ~(~(get(index).hashCode() + (hash * 31)));
        }
        return hash;
    }

    @Override // java.util.List
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument returns -1 without scanning, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int index = 0; index < size; index++) {
            // The argument's equals is used, compared against each element from index 0 upward.
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the highest matching index is found first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int index) {

        // The index may equal size, so a list of 3 accepts 0 to 3.
        KotlinResultChecks.checkPositionIndex(index, size());
        // For an empty list only index 0 passes the check, and the shared iterator is returned.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableList subList(int fromIndex, int toIndex) {

        // Requires 0 <= fromIndex <= toIndex <= size.
        KotlinResultChecks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // After the check, a length equal to size means the full range, so the list itself is
        // returned; for example, subList(0, 5) on a list of 5.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        // The view shares this list's elements; subList(2, 5) on a list of 6 gives offset 2 and
        // length 3.
        return new SubList(this, fromIndex, length);
    }
}
