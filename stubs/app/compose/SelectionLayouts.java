// Stands in for Compose foundation's SimpleLayout (internal there, JVM-public): the layout a selection container lays its content in.
package app.compose;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionLayouts {
    private SelectionLayouts() {}
    @SuppressWarnings("unchecked")
    public static void simpleLayout(Modifier modifier, Object content, Composer composer) {
        Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) content;
        SimpleLayoutKt.SimpleLayout(modifier, (c, changed) -> { block.invoke(c, changed); return Unit.INSTANCE; }, composer, 0, 0);
    }
}
