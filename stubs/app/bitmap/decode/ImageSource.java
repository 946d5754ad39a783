// Plain stand-in for CameraX's ImageReaderProxy under the name the code uses.
package app.bitmap.decode;

public interface ImageSource {
    app.text.TextUtils2 acquireImage();

    app.text.TextUtils2 acquireLatestImage();

    void close();

    int getImageFormat();

    int getHeight();

    int getWidth();

    android.view.Surface getSurface();

    void addListener(MessageTiming listener, java.util.concurrent.Executor executor);

    int getState();

    void release();
}
