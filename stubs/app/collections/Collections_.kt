// Plain stand-in for a library's list source under a readable name: its buffered items.
package app.collections

class ItemListSource(@JvmField val buffer: Buffer) : app.collections.api.ItemSource {
    class Buffer {
        @JvmField val items = ArrayList<Any?>()
    }
}
