// Plain stand-in for CameraX's image info of a settable image under the name the code uses.
package app.meta;

public class FrameMeta {
    public final app.frame.FrameInfo info;

    public FrameMeta(app.frame.FrameInfo info) {
        this.info = info;
    }
}
