// Stands in for telephoto's detectZoom (private in its transformable; reached by its synthetic accessor) and turns the events it
// sends (telephoto's, private there) into the zoom code's: a gesture started, and one step of it with its offsets packed.
package V0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ZoomDetection {
    private ZoomDetection() {}

    private static final String EVENTS = "me.saket.telephoto.zoomable.internal.TransformEvent$";
    private static final MethodHandle DETECT;
    private static final MethodHandle ZOOM;
    private static final MethodHandle PAN;
    private static final MethodHandle ROTATION;
    private static final MethodHandle CENTROID;
    private static final Class<?> STARTED;
    private static final Class<?> DELTA;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            DETECT = lookup.findStatic(Class.forName("me.saket.telephoto.zoomable.internal.TransformableKt"), "access$detectZoom",
                    MethodType.methodType(Object.class, androidx.compose.ui.input.pointer.AwaitPointerEventScope.class, boolean.class,
                            kotlinx.coroutines.channels.Channel.class, kotlin.jvm.functions.Function1.class,
                            androidx.compose.ui.input.pointer.util.VelocityTracker.class, kotlin.coroutines.Continuation.class));
            STARTED = Class.forName(EVENTS + "TransformStarted");
            DELTA = Class.forName(EVENTS + "TransformDelta");
            ZOOM = lookup.findVirtual(DELTA, "getZoomChange", MethodType.methodType(float.class));
            PAN = lookup.findVirtual(DELTA, "getPanChange-F1C5BW0", MethodType.methodType(long.class));
            ROTATION = lookup.findVirtual(DELTA, "getRotationChange", MethodType.methodType(float.class));
            CENTROID = lookup.findVirtual(DELTA, "getCentroid-F1C5BW0", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("telephoto's transformable", e);
        }
    }

    /** detectZoom(lockRotationOnZoomPan = false, events, canPan, velocityTracker), as a suspending function of the pointer scope. */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> detector(Object events, Object canPan, Object velocityTracker) {
        return (scope, continuation) -> {
            try {
                return DETECT.invoke(scope, false, events, canPan, velocityTracker, continuation);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
        };
    }

    /** The zoom code's event for one of telephoto's. */
    public static Object convert(Object event) throws Throwable {
        if (STARTED.isInstance(event)) return zoom.TransformStarted.INSTANCE;
        if (DELTA.isInstance(event)) {
            return new zoom.TransformDelta((float) ZOOM.invoke(event), (long) PAN.invoke(event), (float) ROTATION.invoke(event),
                    (long) CENTROID.invoke(event));
        }
        return event;
    }
}
