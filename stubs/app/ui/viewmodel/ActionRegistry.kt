// Plain stand-in for a registry of callbacks (FunctionReferenceDispatcher kind 13); not identified beyond its shape.
package app.ui.viewmodel

class ActionRegistry {
    class Callbacks {
        private val registered = ArrayList<(Any?) -> Any?>()
        fun register(callback: (Any?) -> Any?) = registered.add(callback)
    }

    @JvmField val callbacks = Callbacks()
}
