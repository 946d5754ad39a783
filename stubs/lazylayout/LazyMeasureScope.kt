// Plain stand-in for foundation's LazyLayoutMeasureScope as a lazy list measures an item: the measurables composed for an index.
package lazylayout

interface LazyMeasureScope {
    fun measurablesAt(index: Int): List<*>
}
