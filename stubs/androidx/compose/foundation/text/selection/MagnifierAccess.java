// Stands in for the parts of foundation's animated selection magnifier that are internal or private there: its offset converter
// and threshold, the coroutine that animates the position, and Offset's packed form.
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MagnifierAccess {
    private MagnifierAccess() {}

    public static TwoWayConverter converter() {
        return SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
    }

    public static long threshold() {
        return SelectionMagnifierKt.getOffsetDisplacementThreshold();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 animate(Object continuation, Object targetValue, Object animatable) {
        return new SelectionMagnifierKt$rememberAnimatedMagnifierPosition$1$1((State) targetValue, (Animatable) animatable,
                (Continuation) continuation);
    }

    private static final MethodHandle BOX;
    static {
        try {
            // Offset is an inline class, so its compiled box-impl is found by name; if it is
            // absent, loading this class fails with LinkageError.
            BOX = MethodHandles.publicLookup().findStatic(Offset.class, "box-impl", MethodType.methodType(Offset.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Offset.box-impl", e);
        }
    }

    public static Offset offset(long packed) {
        try {
            return (Offset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            // Any throwable, including an unchecked one from box-impl, comes out wrapped in
            // RuntimeException.
            throw new RuntimeException(t);
        }
    }

    public static long packed(Offset offset) {
        return offset.getPackedValue();
    }
}
