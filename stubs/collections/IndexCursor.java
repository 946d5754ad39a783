// Stands in for Kotlin's IntIterator: an iterator of ints read without boxing through nextIndex.
package collections;

import java.util.Iterator;

public abstract class IndexCursor implements Iterator<Integer> {
    public abstract int nextIndex();

    @Override
    public final Integer next() {
        return nextIndex();
    }
}
