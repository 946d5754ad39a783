// Plain stand-in for CameraX's ImageReaderProxy as a wrapping reader's delegate, under the name the code uses.
package app.camera;

public interface ImageReaderHandle {
    app.text.TextUtils2 acquireImage();

    app.text.TextUtils2 acquireLatestImage();

    void close();

    int getImageFormat();

    void release();

    int getHeight();

    int getWidth();

    android.view.Surface getSurface();

    void addListener(app.listener.ListenerAdapter listener, java.util.concurrent.Executor executor);

    int getState();
}
