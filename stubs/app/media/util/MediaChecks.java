// Stands in for media3's Assertions under the name the code uses.
package app.media.util;

public final class MediaChecks {
    private MediaChecks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
