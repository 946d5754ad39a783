// Stands in for foundation-layout's columnMeasurePolicy (obfuscated F1.E_2.a).
package F1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.chat.dispatch.Composers;

public final class E_2 {
    private E_2() {}
    /** A @Composable, @PublishedApi internal: called by its compiled signature. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, Composers.unwrap(composer), changed);
    }
}
