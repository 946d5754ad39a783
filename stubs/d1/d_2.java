// Stands in for CameraX's DirectExecutor (its shared instance Z) under an obfuscated name: runs each task at once.
package d1;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public static d_2 Z;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
