// Stands in for BasicText's measureWithTextRangeMeasureConstraints (private in Compose foundation; reached by its synthetic accessor).
package app.textfield;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

public final class TextLinkAccess {
    private TextLinkAccess() {}

    private static final MethodHandle MEASURE;
    static {
        try {
            MEASURE = MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.foundation.text.BasicTextKt"),
                    "access$measureWithTextRangeMeasureConstraints",
                    MethodType.methodType(List.class, List.class, kotlin.jvm.functions.Function0.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("measureWithTextRangeMeasureConstraints", e);
        }
    }

    /** The links' placeables with their offsets, or null when links are not measured. */
    public static List<?> measure(List<?> measurables, kotlin.jvm.functions.Function0<Boolean> shouldMeasureLinks) {
        try {
            return (List<?>) MEASURE.invoke(measurables, shouldMeasureLinks);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
