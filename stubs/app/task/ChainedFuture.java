// Plain stand-in for concurrent-futures' chained (transform) future under the name the code uses: it keeps the completer it is attached to.
package app.task;

public class ChainedFuture {
    public app.future.Completer completer;
}
