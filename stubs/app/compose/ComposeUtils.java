// Stands in for Compose UI functions under readable names: materializeModifier, stringResource.
package app.compose;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.chat.dispatch.Composers;

public final class ComposeUtils {
    private ComposeUtils() {}
    public static Modifier materialize(Object composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(Composers.unwrap(composer), modifier);
    }
    /** stringResource(id), a @Composable called by its compiled signature. */
    public static String stringResource(Object composer, int id) {
        return resources.StringResources.stringResource(composer, id);
    }
}
