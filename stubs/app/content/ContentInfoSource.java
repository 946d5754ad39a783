// Plain stand-in for AndroidX core's ContentInfoCompat.Compat under the name the code uses: what a content info carries.
package app.content;

public interface ContentInfoSource {
    android.content.ClipData getClipData();

    int getContentFlags();

    android.view.ContentInfo asContentInfo();

    int getContentSource();
}
