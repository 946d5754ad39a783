// Stands in for the runtime's rememberComposableLambda under its obfuscated name (e.d).
package t2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.chat.dispatch.Composers;
import lambdas.ComposableLambda;

public final class e {
    private e() {}
    /** rememberComposableLambda(key, tracked = true, block): a @Composable, called by its compiled signature, around the adapted body. */
    public static d_2 d(int key, Object block, Object composer) {
        ComposableLambda.Adapter adapter = new ComposableLambda.Adapter(block);
        return ComposableLambda.of(
                ComposableLambdaKt.rememberComposableLambda(key, true, adapter, Composers.unwrap(composer), 0), adapter.getArity());
    }
}
