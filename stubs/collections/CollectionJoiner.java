// Stands in for Kotlin's Iterable.take under the names the code uses (take, and limit with the count first) and Collection.plus (join).
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionJoiner {
    private CollectionJoiner() {}

    public static <T> List<T> take(Iterable<T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> limit(int n, Iterable<T> items) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> join(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }
}
