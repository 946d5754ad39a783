// Stands in for the key lambda that foundation's LazyListScope.items(list, key) makes (a merged lambda class, kind 9): an index's key is the key of the list's item there.
package app.ui.viewmodel

class ItemsLambda(@JvmField val kind: Int, @JvmField val key: (Any?) -> Any?, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = key(items[index as Int])
}
