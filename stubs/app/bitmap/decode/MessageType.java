// Plain stand-in for CameraX's TagBundle under the name the code uses: the tags of a frame (DEFAULT has none).
package app.bitmap.decode;

public class MessageType {
    public static final MessageType DEFAULT = new MessageType(java.util.Collections.emptyMap());

    public final java.util.Map<String, Object> tags;

    public MessageType(java.util.Map<String, Object> tags) {
        this.tags = tags;
    }
}
