// Stands in for R8 outlines of Compose calls under a readable name: isSystemInDarkTheme read inside a replace group, and a local's provides.
package util;

import androidx.compose.foundation.DarkThemeKt;
import app.chat.dispatch.Composers;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** local provides value. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.ProvidedValue<?> provides(Object value, androidx.compose.runtime.ProvidableCompositionLocal<?> local) {
        return ((androidx.compose.runtime.ProvidableCompositionLocal<Object>) local).provides(value);
    }

    /** startReplaceGroup(key); isSystemInDarkTheme(); end(isNode): the outline of a dark-theme read in its own group. */
    public static boolean isDarkThemeInGroup(Object composer, int key, Object inner, boolean isNode) {
        Composers.wrap(composer).startReplaceGroup(key);
        boolean dark = DarkThemeKt.isSystemInDarkTheme(Composers.unwrap(inner), 0);
        Composers.wrap(composer).end(isNode);
        return dark;
    }
}
