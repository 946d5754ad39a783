package handlers

/** A (Any?) -> Unit by kind over an event sink: kinds 15 and 16, a history row's two item callbacks, hand the item on. */
class ValueHandler(@JvmField val onEvent: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (onEvent as (Any?) -> Unit).invoke(value)
    }
}
