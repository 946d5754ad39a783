// Stands in for androidx.collection's LruCache (Compose's typeface result cache) and a snapshot read observer.
package app.collection

typealias ScatterCache = androidx.collection.LruCache<Any, Any>

/** The parent read observer that a snapshot read is passed on to. */
interface ChangeListener {
    fun record(value: Any?)
}
