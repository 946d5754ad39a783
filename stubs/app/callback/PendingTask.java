// Plain stand-in for a pending task handed to a callback, under the name the code uses.
package app.callback;

public interface PendingTask {
}
