// Plain stand-in for one of the I/O failures a media extractor's block read declares, under the name the code uses.
package app.io;

public class RequestContext extends java.io.IOException {
    public RequestContext(String message) {
        super(message);
    }
}
