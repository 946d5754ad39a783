// Plain stand-in for AndroidX Activity's ActivityResultCallback under the name the code uses.
package app.result;

public interface ResultCallback {
    void onResultReceived(Object result);
}
