// Stands in for Kotlin's IntProgressionIterator (step 1), whose hasNext the table's measurer reads as a field.
package ranges;

import java.util.NoSuchElementException;

import collections.IndexCursor;

public final class IndexRangeIterator extends IndexCursor {
    private final int last;
    private int next;
    /**
     * Unlike Kotlin's IntProgressionIterator, which keeps this flag private, this stub exposes it
     * as a public, writable field.
     */
    public boolean hasNext;

    public IndexRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextIndex() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
