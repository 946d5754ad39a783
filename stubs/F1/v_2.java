// Stands in for foundation-layout's maybeCachedBoxMeasurePolicy (obfuscated F1.v_2.d) and Box(modifier) (a, by its compiled signature).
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

    /** Box(modifier), with either composer. */
    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier, app.chat.dispatch.Composers.unwrap(composer), changed);
    }
}
