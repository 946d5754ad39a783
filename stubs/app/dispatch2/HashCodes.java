// Stands in for R8's outlined StringBuilder tails of Kotlin data-class toString.
package app.dispatch2;

public final class HashCodes {
    private HashCodes() {
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** The same tail under another outline name. */
    public static String appendTail(StringBuilder builder, boolean value, String tail) {
        return appendAndClose(builder, value, tail);
    }

    /** A string template's two parts joined. */
    public static String concat(String head, String tail) {
        return head + tail;
    }
}
