// Stands in for Compose UI text's font-loading internals (internal in Kotlin, public on the JVM): AsyncFontListLoader's load,
// AsyncTypefaceCache.put and synthesizeTypeface.
package app.font;

import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceRequest;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class FontAccess {
    private FontAccess() {}

    /** AsyncFontListLoader(fonts, initial, request, cache, onCompletion, loader).load, as a suspending function. */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> load(List<?> fonts, Object initial, Object request, Object cache,
            Function1<Object, kotlin.Unit> onCompletion, Object loader) {
        AsyncFontListLoader listLoader = new AsyncFontListLoader((List<Font>) fonts, initial, (TypefaceRequest) request,
                (AsyncTypefaceCache) cache, (Function1) onCompletion, (PlatformFontLoader) loader);
        return continuation -> listLoader.load((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    public static void put(Object cache, Object font, Object loader, Object result) {
        ((AsyncTypefaceCache) cache).put((Font) font, (PlatformFontLoader) loader, result, false);
    }

    private static final MethodHandle SYNTHESIZE;
    static {
        try {
            SYNTHESIZE = MethodHandles.publicLookup().findStatic(
                    Class.forName("androidx.compose.ui.text.font.FontSynthesis_androidKt"), "synthesizeTypeface-FxwP2eA",
                    MethodType.methodType(Object.class, int.class, Object.class, Font.class, FontWeight.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("synthesizeTypeface", e);
        }
    }

    /** synthesizeTypeface(synthesis, typeface, font, weight, style): the bold or italic the font lacks, made by the platform. */
    public static Object synthesize(int synthesis, Object typeface, Object font, int weight, int style) {
        try {
            return SYNTHESIZE.invoke(synthesis, typeface, (Font) font, new FontWeight(weight), style);
        } catch (Throwable t) {
            // Any failure inside the call, including an exception the library's synthesizeTypeface
            // throws itself, reaches the caller wrapped in a RuntimeException, unlike a direct
            // call to the library function, which lets it through unchanged.
            throw new RuntimeException(t);
        }
    }
}
