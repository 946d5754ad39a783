// Stands in for library statics R8 merged into one class under an obfuscated name: n checks a value is there
// (checkNotNull), r collects a flow into a collector in a scope (launchIn), s runs an action on each value in a scope. Y pairs a navigation child's component with its content.
package G7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object e {
    @JvmStatic fun n(value: Any?): Any = checkNotNull(value)

    @JvmStatic fun <T> r(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job = scope.launch { flow.collect(collector) }

    @JvmStatic fun <T> s(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job = scope.launch { flow.collect { action(it) } }

    /** Y pairs a navigation child's component with the content that draws it. */
    @JvmStatic fun <T : Any> Y(component: T, content: @androidx.compose.runtime.Composable (T) -> Unit): child.ChildContent =
        child.ChildContent(component) { content(component) }

    /** Kotlin's createFailure: a failed Result, boxed. */
    @JvmStatic fun u(exception: Throwable): Any = Result.failure<Any?>(exception)
}
