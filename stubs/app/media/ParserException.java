// Plain stand-in for media3's ParserException under the name the code uses (the served one's factory methods take other arguments).
package app.media;

public class ParserException extends java.io.IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
