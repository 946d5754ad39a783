// Stands in for material3 Text under an obfuscated name: b = Text(String, ...) (the pre-autoSize overload "Text--4IGK_g"),
// c = Text(AnnotatedString, ..., inlineContent, ...) ("Text-IbK3jfQ"), a = ProvideTextStyle (and, as a field, LocalTextStyle); every
// argument is handed on.
package app.ui.inputs;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.chat.dispatch.Composers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class n5_2 {
    private n5_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();

    private static final MethodHandle TEXT = Material_.find(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class));

    private static final MethodHandle ANNOTATED = Material_.find(TextKt.class, "Text-IbK3jfQ", MethodType.methodType(void.class,
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Map.class, Function1.class, TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class));

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                         TextStyle style, Object composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    Composers.unwrap(composer), changed, changed1, defaults);
        } catch (Throwable t) {
            throw Material_.rethrow(t);
        }
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
                         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
                         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         Map inlineContent, Function1 onTextLayout, TextStyle style, Object composer, int changed, int changed1,
                         int defaults) {
        try {
            ANNOTATED.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
                    style, Composers.unwrap(composer), changed, changed1, defaults);
        } catch (Throwable t) {
            throw Material_.rethrow(t);
        }
    }

    public static void a(TextStyle value, Object content, Object composer, int changed) {
        TextKt.ProvideTextStyle(value, (Function2) content, Composers.unwrap(composer), changed);
    }
}
