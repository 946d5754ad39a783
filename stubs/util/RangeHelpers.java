// Stands in for Kotlin's `until` (the range from one int up to, not including, another).
package util;

import ranges.IndexRange;

public final class RangeHelpers {
    private RangeHelpers() {}

    public static IndexRange untilRange(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(from, to - 1);
    }
}
