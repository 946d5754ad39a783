// Plain stand-in for a merged listener class under the name the code uses: kind 11 hands an image reader's available image on to the listener it wraps.
package app.listener;

public class ListenerAdapter {
    public final int kind;
    public final Object owner;
    public final app.bitmap.decode.MessageTiming listener;

    public ListenerAdapter(int kind, Object owner, app.bitmap.decode.MessageTiming listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    public void onImageAvailable() {
        listener.onImageAvailable((app.bitmap.decode.ImageSource) owner);
    }
}
