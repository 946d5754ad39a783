// Plain stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under the name the code uses.
package app.bitmap.decode;

public interface MessageTiming {
    void onImageAvailable(app.bitmap.decode.ImageSource source);
}
