// Stands in for material3's Text(String, ...) under a readable name: the pre-autoSize overload "Text--4IGK_g", every argument handed on.
package app.ui.inputs;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import app.chat.dispatch.Composers;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class Texts {
    private Texts() {}

    /** Its JVM name is no legal identifier, so it is bound once by a MethodHandle. */
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                    Function1.class, TextStyle.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("material3 Text not found", e);
        }
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout,
                            TextStyle style, Object composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    Composers.unwrap(composer), changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked exception thrown during the call, for instance from onTextLayout, comes
            // out wrapped in a RuntimeException here, whereas calling material3's Text directly
            // from Kotlin would let it through unwrapped.
            throw new RuntimeException(t);
        }
    }
}
