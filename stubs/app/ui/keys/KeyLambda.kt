// Plain stand-in for a merged key lambda (kind 6) of a keyed item list (the library is not identified beyond its shape): an item is its own key.
package app.ui.keys

class KeyLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}
