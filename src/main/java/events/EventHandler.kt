package events

/** A (Any?, Any?) -> Unit by kind over an event sink: kind 1 hands an attachment list's tapped item on (its index dropped). */
class EventHandler(@JvmField val onEvent: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, index: Any?) {
        (onEvent as (Any?) -> Unit).invoke(item)
    }
}
