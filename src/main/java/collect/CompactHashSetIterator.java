/*
 * Keeps a cursor into the set's element array and a snapshot of its modCount. next and remove
 * check that snapshot before doing anything else. remove is allowed once per next, tracked by
 * indexToRemove.
 */
package collect;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a CompactHashSet's dense element array in insertion order; fails fast when the set changes
 * other than through this iterator.
 */
final class CompactHashSetIterator<E> implements Iterator<E> {
    private final CompactHashSet<E> set;
    private int expectedModCount;
    private int currentIndex;
    private int indexToRemove = -1;

    CompactHashSetIterator(CompactHashSet<E> set) {
        this.set = set;
        this.expectedModCount = set.modCount;
        // -1 marks the walk as exhausted throughout this class, so an empty set starts out already
        // finished.
        this.currentIndex = set.isEmpty() ? -1 : 0;
    }

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        checkForConcurrentModification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        indexToRemove = currentIndex;
        E result = (E) set.getElements()[currentIndex];
        // The bound is elementCount, not the array length. For example, with 3 live elements the
        // cursor goes 0, 1, 2, and after 2 it drops to -1.
        currentIndex = currentIndex + 1 < set.elementCount ? currentIndex + 1 : -1;
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void remove() {
        checkForConcurrentModification();
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // Each structural change adds 32 to modCount (the low 5 bits hold the table size).
        expectedModCount += 32;
        // Removal goes through the set's own remove by value. That call must raise modCount by
        // exactly the 32 already added to the snapshot, or the next call throws. For example,
        // removing index 1 of 3 leaves the cursor at 1, where the moved element is visited next.
        set.remove(set.getElements()[indexToRemove]);
        // The last element moved into the freed slot, so the walk resumes at that slot.
        currentIndex = indexToRemove < set.elementCount ? indexToRemove : -1;
        indexToRemove = -1;
    }

    private void checkForConcurrentModification() {
        if (set.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
