// Stands in for kotlinx.coroutines' FlowCollector, Flow (TaskHolder) and MutableStateFlow (a class Java can name, handing
// every call on to a real one) under the names the code uses.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

typealias TaskHolder = kotlinx.coroutines.flow.Flow<Any?>

class MutableStateFlow(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial)

/** Collecting a flow source with a continuation (FlowSource's own collect). */
object FlowConverters {
    @JvmStatic fun collect(source: app.state.FlowSource, continuation: app.coroutines.jvm.BaseContinuation): Any? =
        source.collect(continuation)
}

/** The shared flow a route's messages are emitted to. */
typealias SharedEmitter = kotlinx.coroutines.flow.MutableSharedFlow<Any?>

/** A flow a collector is launched on (AppUtils.launchCollect). */
typealias FlowBinding = kotlinx.coroutines.flow.Flow<Any?>
