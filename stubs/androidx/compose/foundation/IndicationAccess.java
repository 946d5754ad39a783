// Stands in for foundation's IndicationModifier (package-private) and Indication.rememberUpdatedInstance called by its
// compiled signature, for the composed indication modifier.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.draw.DrawModifier;
import app.chat.dispatch.Composers;

public final class IndicationAccess {
    private IndicationAccess() {}

    @SuppressWarnings("deprecation")
    public static IndicationInstance rememberUpdatedInstance(Indication indication, InteractionSource source, Object composer) {
        return indication.rememberUpdatedInstance(source, Composers.unwrap(composer), 0);
    }

    public static DrawModifier modifier(Object instance) {
        return new IndicationModifier((IndicationInstance) instance);
    }
}
