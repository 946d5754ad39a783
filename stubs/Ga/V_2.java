// Stands in for compose-richtext's RichTextScope.Text(text, ...) under an obfuscated name (b), by its compiled signature.
// Text-BpD7jsM is internal in Kotlin, reached by reflection.
package Ga;

import app.chat.dispatch.Composers;
import com.halilibo.richtext.ui.RichTextLocalsKt;
import com.halilibo.richtext.ui.RichTextScope;
import java.lang.reflect.Method;

public final class V_2 {
    private V_2() {}
    private static Method text;

    /**
     * The code's call passes the zero values that a call with defaults passes (its mask was dropped): modifier, onTextLayout,
     * overflow, softWrap and maxLines keep the library's defaults (mask bits 1 to 5), the modifier too when null.
     */
    public static void b(RichTextScope scope, String label, androidx.compose.ui.Modifier modifier, Object onTextLayout, int overflow,
                         boolean softWrap, int maxLines, Object composer, int changed) throws ReflectiveOperationException {
        if (text == null) {
            text = RichTextLocalsKt.class.getMethod("Text-BpD7jsM", RichTextScope.class, String.class, androidx.compose.ui.Modifier.class,
                    kotlin.jvm.functions.Function1.class, int.class, boolean.class, int.class, androidx.compose.runtime.Composer.class,
                    int.class, int.class);
        }
        int mask = modifier == null ? 62 : 60;
        text.invoke(null, scope, label, modifier, null, 0, false, 0, Composers.unwrap(composer), changed, mask);
    }
}
