// Plain stand-in for CameraX's SettableImageProxy under the name the code uses: an image with the size and info it is given.
package app.text;

public class SizedImage implements TextUtils2 {
    public final TextUtils2 image;
    public final android.util.Size size;
    public final app.meta.FrameMeta meta;

    public SizedImage(TextUtils2 image, android.util.Size size, app.meta.FrameMeta meta) {
        this.image = image;
        this.size = size;
        this.meta = meta;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public app.frame.FrameInfo getInfo() {
        return meta.info;
    }
}
