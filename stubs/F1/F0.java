// Stands in for foundation-layout's rowMeasurePolicy (obfuscated F1.F0.a).
package F1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.chat.dispatch.Composers;

public final class F0 {
    private F0() {}
    /** A @Composable, @PublishedApi internal: called by its compiled signature. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, Composers.unwrap(composer), changed);
    }
}
