// Stands in for Kotlin's listOf(element) under an R8-merged name.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IconKt {
    private IconKt() {}

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
