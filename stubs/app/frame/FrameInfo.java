// Plain stand-in for CameraX's immutable image info under the name the code uses: the tags and timestamp of a frame.
package app.frame;

public class FrameInfo {
    public final Object tagBundle;
    public final app.bitmap.decode.MessageType tags;
    public final long timestamp;

    public FrameInfo(Object tagBundle, app.bitmap.decode.MessageType tags, long timestamp) {
        this.tagBundle = tagBundle;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
