// Stands in for CameraX's main-thread executor (a handler's, HandlerScheduledExecutorService) under an obfuscated name: posts each task to the handler.
package d1;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class c_2 implements Executor {
    private final Handler handler;

    public c_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
