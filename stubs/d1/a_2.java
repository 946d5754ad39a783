// Stands in for CameraX's IoExecutor (its shared instance x) under an obfuscated name: runs tasks on a pool of background threads.
package d1;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a_2 implements Executor {
    public static a_2 x;

    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
