/*
 * Connects IndexedListIterator to an ImmutableList: the size is read once at construction and each
 * element is read through the list's get.
 */
package collect;

import collect.ImmutableList;

public final class ImmutableListIterator extends IndexedListIterator {
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList immutableList, int position) {
        super(immutableList.size(), position);
        this.list = immutableList;
    }

    @Override // collect.IndexedListIterator
    public final Object get(int index) {
        // The index has already been bounded by the superclass's cursor checks before this is
        // called.
        return this.list.get(index);
    }
}
