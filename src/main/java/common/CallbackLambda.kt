package common

/** A () -> Unit by kind: kind 23 hands [value] (an option picked in a sheet) to [callback]. */
class CallbackLambda(@JvmField val kind: Int, @JvmField val callback: Any?, @JvmField val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Unit).invoke(value)
    }
}
