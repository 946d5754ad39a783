// Plain stand-in for one of the I/O failures a media extractor's block read declares, under the name the code uses.
package app.io;

public class DataException extends java.io.IOException {
    public DataException(String message) {
        super(message);
    }
}
