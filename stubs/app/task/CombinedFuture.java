// Plain stand-in for concurrent-futures' list future under the name the code uses: it keeps the completer it is attached to.
package app.task;

public class CombinedFuture {
    public app.future.Completer completer;
}
