// Plain stand-in for the camera a surface request names (CameraX's CameraInternal): the stand-in device has none to give.
package B3;

import android.util.Size;
import androidx.camera.core.SurfaceRequest;

final class SurfaceRequests {
    private SurfaceRequests() {}

    static SurfaceRequest of(Size resolution) {
        return new SurfaceRequest(resolution, null, () -> { });
    }
}
