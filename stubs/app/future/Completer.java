// Stands in for concurrent-futures' CallbackToFutureAdapter.Completer under the name the code uses: it hands the result on to the served completer.
package app.future;

public class Completer {
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> real;

    public Completer(androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> real) {
        this.real = real;
    }

    public boolean set(Object value) {
        return real.set(value);
    }

    public boolean setException(Throwable failure) {
        return real.setException(failure);
    }
}
