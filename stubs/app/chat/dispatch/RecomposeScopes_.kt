// Stands in for the Compose runtime's pieces a recompose scope's end callback prunes under the names the code uses: Composition (RequestContext), RecomposeScopeImpl (PendingWork), its tracked instances (ObjectMap, a MutableObjectIntMap held), DerivedState (TrackedItem) and CompositionImpl's scope maps (ObservationMap); internal there, so plain except the Composition and the map.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.dispatch

import androidx.collection.MutableObjectIntMap

typealias RequestContext = androidx.compose.runtime.Composition

interface TrackedItem

interface PendingWork {
    val currentIndex: Int
    val trackedMap: ObjectMap?
    val dependencies: MutableMap<Any?, Any?>?
}

/** The scope's tracked instances with the token each was last read under; the fields are the map's own. */
class ObjectMap(@JvmField val real: MutableObjectIntMap<Any>) {
    val metadata: LongArray get() = real.metadata
    val keys: Array<Any?> get() = real.keys
    val values: IntArray get() = real.values

    fun removeAt(index: Int) = real.removeValueAt(index)
}

interface ObservationMap {
    fun removeValue(key: Any?, value: Any?)

    fun contains(key: Any?): Boolean

    fun removeKey(key: Any?)
}
