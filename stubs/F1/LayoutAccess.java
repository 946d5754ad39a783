// Stands in for foundation-layout's scope instances (Kotlin-internal, public on the JVM) for the scope modifiers
// and WindowInsetsHolder.current.
package F1;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;

/**
 * Calls foundation-layout's row and column scope instances directly: weight and align apply to a
 * bare Modifier, not a caller's chain.
 */
public final class LayoutAccess {
    private LayoutAccess() {}

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static Modifier align(Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    static WindowInsetsHolder current(Object composer) {
        return WindowInsetsHolder.Companion.current(Composers.unwrap(composer), 0);
    }

    public static androidx.compose.foundation.layout.ColumnScope column() {
        return ColumnScopeInstance.INSTANCE;
    }
}
