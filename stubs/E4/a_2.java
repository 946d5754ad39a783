// Stands in for a merged class under an obfuscated name: Play services' Preconditions (C = checkNotNull) and Compose UI's
// painterResource (V, called by its compiled signature).
package E4;

import com.google.android.gms.common.internal.Preconditions;

public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.graphics.painter.Painter V(int id, Object composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, app.chat.dispatch.Composers.unwrap(composer), changed);
    }
    public static <T> T C(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
