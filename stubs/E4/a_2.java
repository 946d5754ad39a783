// Stands in for a merged class under an obfuscated name: Play services' Preconditions (C = checkNotNull) and Compose UI's
// painterResource (V, called by its compiled signature); e (the app's button, Ob.b_2.button) and g (the app's theme for a mode,
// theme.AppTheme.withMode) are the app's own, written in src/main/java.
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
    public static void e(androidx.compose.ui.Modifier modifier, String text, Ob.ButtonLook look, Object p3, Object icon, String iconLabel,
                         Object p6, boolean p7, kotlin.jvm.functions.Function0<Object> onClick, Object composer, int changed, int defaults) {
        Ob.b_2.button(modifier, text, look, p3, icon, iconLabel, p6, p7, onClick, composer, changed, defaults);
    }
    /** The app's button around a composable label (Ob's contentButton). */
    public static void d(kotlin.jvm.functions.Function0<Object> onClick, androidx.compose.ui.Modifier modifier, Ob.ButtonLook look, Ob.n options,
                         Object p4, boolean enabled, Object p6, Object p7, Object content, Object composer, int changed, int defaults) {
        Ob.ButtonOptions.contentButton(onClick, modifier, look, options, enabled, content, composer);
    }
    public static void g(theme.ThemeMode mode, Object content, Object composer, int changed) {
        theme.AppTheme.withMode(mode, content, composer);
    }
    /** Kotlin's addSuppressed. */
    public static void m(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) exception.addSuppressed(suppressed);
    }
}
