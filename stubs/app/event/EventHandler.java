// Plain stand-in for a callback of a pending task under the name the code uses.
package app.event;

public interface EventHandler {
    void onCallback(app.callback.PendingTask task);
}
