// Stands in for coil's AsyncImage (the 15-parameter overload) under an obfuscated name; its JVM name is not a legal
// identifier, so it is bound by a MethodHandle and every argument, the changed word and default mask included, is handed on.
package T6;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import app.chat.dispatch.Composers;
import coil3.compose.SingletonAsyncImageKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {}

    private static final MethodHandle ASYNC_IMAGE;
    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(SingletonAsyncImageKt.class, "AsyncImage-x1rPTaM",
                    MethodType.methodType(void.class, Object.class, String.class, Modifier.class, Painter.class, Painter.class,
                            Painter.class, Function1.class, Function1.class, Function1.class, Alignment.class, ContentScale.class,
                            float.class, ColorFilter.class, int.class, boolean.class, androidx.compose.runtime.Composer.class,
                            int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("coil AsyncImage not found", e);
        }
    }

    /**
     * AsyncImage(model, contentDescription, modifier, placeholder, error, onSuccess, contentScale, colorFilter); the
     * parameters R8 dropped (fallback, onLoading, onError, alignment, alpha, filterQuality, clipToBounds) are masked.
     */
    public static void c(Object model, String contentDescription, Modifier modifier, Painter placeholder, Painter error,
                         Function1 onSuccess, ContentScale contentScale, ColorFilter colorFilter, Object composer,
                         int changed, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, placeholder, error, (Painter) null,
                    (Function1) null, onSuccess, (Function1) null, (Alignment) null, contentScale, 0f, colorFilter, 0, false,
                    Composers.unwrap(composer), changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
