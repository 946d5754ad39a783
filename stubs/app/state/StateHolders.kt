// Stands in for library objects that ActionInvoker's kinds 7, 8 and 21 build (not identified beyond their shape). StateHolder and FlowSource: a state flow's holder and reader (plain).
package app.state

import app.saveable.SaveableEntry
import app.saveable.SaveableRegistry

/** Kind 8 builds it from the restored map; kind 7 adds to its values. */
class ChildPagesNav(val registry: SaveableRegistry, val links: Map<*, *>, val entry: SaveableEntry) {
    val values: MutableList<Any?> = ArrayList()
}

/** The onDispose result of kind 21 (R8-merged; [kind] names which one). */
class SurveyDispose(val kind: Int, val handle: Any?)

/** Plain: a holder of a state flow. */
class StateHolder(@JvmField val stateFlow: app.flow.MutableStateFlow)

/** Plain: a source reading a state flow (kind 0 hands its current value to the continuation at once). */
class FlowSource(@JvmField val stream: app.flow.MutableStateFlow, @JvmField val kind: Int) {
    fun collect(continuation: app.coroutines.jvm.BaseContinuation): Any? {
        continuation.resumeWith(stream.value)
        return app.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
