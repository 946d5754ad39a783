// Stands in for Compose UI platform internals under readable names: the component callbacks it registers (ConfigCallbacks,
// ComponentListener), plainly the text input session's connection list (DelegatingCallback, its view callbacks and input
// manager in NetworkMonitor), a listener list (SlotHolder, ViewListener), and the wrapped composition that waits for its
// view's lifecycle (ComposeView the view-tree owners, LifecycleBinder the composition, LifecycleEffect its content).
package platform

import android.content.ComponentCallbacks
import android.content.ComponentCallbacks2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import composables.ContentLambda
import java.util.concurrent.atomic.AtomicReference

typealias ConfigCallbacks = ComponentCallbacks2
typealias ComponentListener = ComponentCallbacks

class ViewCallbacks

class DelegatingCallback(@JvmField val callbacks: ViewCallbacks, @JvmField val factory: factories.LambdaFactory) {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField val connections = ArrayList<Any?>()
}

class NetworkMonitor(@JvmField val inputManager: InputManager) {
    class InputManager {
        @JvmField val activeSession = AtomicReference<Any?>()
        @JvmField val requests = ArrayList<Any?>()
    }
}

class ViewListener

class SlotHolder {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<ViewListener>()
}

class ComposeView(@JvmField val lifecycleOwner: LifecycleOwner)

class LifecycleBinder(@JvmField val composition: Original) : LifecycleObserver {
    @JvmField var disposed = false
    @JvmField var content: ContentLambda? = null
    @JvmField var lifecycle: Lifecycle? = null

    class Original(private val real: Composition) {
        @Suppress("UNCHECKED_CAST")
        fun setContent(content: ContentLambda) = real.setContent(content as @Composable () -> Unit)
    }
}

class LifecycleEffect(@JvmField val binder: LifecycleBinder, @JvmField val content: ContentLambda, @JvmField val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}

/** An R8-merged class of Compose effect results; kind 5 takes a view's attach listener off when disposed. */
class DisposeAction(@JvmField val kind: Int, @JvmField val listener: widgets.ViewListener) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = listener.view.removeOnAttachStateChangeListener(listener)
}
