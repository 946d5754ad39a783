// Stands in for Compose UI's composition-local reads from a node under the names DispatchFunction0 gives them (kinds 5, 6): Owner what holds a dispose action, Source a node with the locals it sees and the values it last read, LocalData the value of CompositionLocals.localData, ContextHolder its copy; for DispatchFunction1: Sink what a viewfinder writes its flow value into, SurfaceCallback a SurfaceHolder callback.
package platform

import android.content.Context

object CompositionLocals {
    val localData = Any()
}

class Owner(val onDispose: (() -> Unit)?)

class LocalData(val context: Context?, val density: Float, val scale: Float, val caseId: Int)

class ContextHolder(val context: Context?, val density: Float, val scale: Float, val caseId: Int)

class Source(val locals: Map<Any, Any?>) {
    var current: LocalData? = null
    var last: ContextHolder? = null
}

/** What a viewfinder writes its flow value into. */
class Sink(var value: Any? = null)

typealias SurfaceCallback = android.view.SurfaceHolder.Callback
