// Plain stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver under the name the code uses.
package app.future;

public interface ChatMessage {
    Object setResult(Completer completer);
}
