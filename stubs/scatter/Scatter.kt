// Stands in for androidx.collection's MutableScatterSet (of graphics layers) and MutableIntObjectMap (a lazy list's measured placeables by index) under readable names.
package scatter

import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableScatterSet

typealias LayerSet = MutableScatterSet<Any>

class IntObjectCache {
    private val real = MutableIntObjectMap<Any?>()
    fun get(index: Int): Any? = real[index]
    fun set(index: Int, value: Any?) { real[index] = value }
}
