// Stands in for Kotlin's Iterable.take under the names the code uses (take, and limit with the count first).
package collections;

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
}
