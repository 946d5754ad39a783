// Stands in for a lazy list's content-type lambda under the name the code uses (kind 5: no content type, the library's default).
package app.ui.items

class ItemsImpl(@JvmField val kind: Int, @JvmField val items: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
