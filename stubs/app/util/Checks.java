// Stands in for a library's precondition helpers under the name the code uses (the message comes first).
package app.util;

public final class Checks {
    private Checks() {
    }

    public static <T> T wrap(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
