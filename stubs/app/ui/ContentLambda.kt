// Stands in for the content-type lambda that foundation's LazyListScope.items(list) makes with its default (a merged lambda class, kind 6): every item's type is null.
package app.ui

class ContentLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[index as Int]
        return null
    }
}
