/*
 * A view of a contiguous range of a parent ImmutableList, where index i maps to parent index i +
 * offset and there are length elements. No elements are copied. A nested subList is resolved
 * against the parent with the offset added, so views do not stack. The internal array bounds are
 * the parent's shifted by the offset.
 */
package collect;

import kotlin.ResultKt;
import checks.KotlinResultChecks;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList parent;
    public final transient int offset;

    public SubList(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {

        // The index is bounded to 0 to length-1 before the offset is added, so parent elements
        // outside the range cannot be read.
        KotlinResultChecks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override // collect.ImmutableList
    public final ImmutableList subList(int fromIndex, int toIndex) {

        KotlinResultChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList immutableList = this.parent;
        int offset = this.offset;
        // With offset 2, subList(1, 3) becomes parent.subList(3, 5).
        return immutableList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // The end is start + offset + length; with a parent start of 0, offset 2 and length 3,
        // this gives 5.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }
}
