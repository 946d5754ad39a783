// Plain stand-in for the merged Function0 lambdas of Essenty and Decompose that the start hands on (private there): StateKeeper's
// default isSavingAllowed and DefaultComponentContext's state-marker supplier.
package app.handles

/**
 * Only the kinds the code builds: 23 allows saving; 24 supplies the marker saved with the state (ActionInvoker kind 14 only
 * asks whether a restored state holds one, to tell a restart from a fresh start, so any string marks it).
 */
class ActionHandle(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> true
        24 -> "saved"
        else -> throw IllegalArgumentException("ActionHandle kind $kind")
    }
}
