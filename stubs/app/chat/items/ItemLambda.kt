// Plain stand-in for the item content of a keyed item list (a merged lambda class, kind 1; the library is not identified beyond its shape): shows nothing.
package app.chat.items

class ItemLambda(
    @JvmField val items: List<*>,
    @JvmField val text: String,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val onLongClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = Unit
}
