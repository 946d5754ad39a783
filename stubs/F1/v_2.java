// Stands in for foundation-layout's maybeCachedBoxMeasurePolicy (obfuscated F1.v_2.d).
package F1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class v_2 {
    private v_2() {}
    /** @PublishedApi internal in Kotlin, public on the JVM. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
