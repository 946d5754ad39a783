// Stands in for Compose UI's stringResource(id) under a readable name.
package resources;

import androidx.compose.ui.res.StringResources_androidKt;
import app.chat.dispatch.Composers;

public final class StringResources {
    private StringResources() {}

    /** stringResource(id), a @Composable called by its compiled signature. */
    public static String stringResource(Object composer, int id) {
        return StringResources_androidKt.stringResource(id, Composers.unwrap(composer), 0);
    }
}
