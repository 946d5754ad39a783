// Stands in for the merged Function0 lambdas of Essenty and Decompose that the start hands on (isSavingAllowed = { true }, the state marker supplier).
package app.handles

/** Only the kinds the code builds: 23 is StateKeeper's default isSavingAllowed, 24 DefaultComponentContext's marker supplier. */
class ActionHandle(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> true
        24 -> "marker"
        else -> throw IllegalArgumentException("ActionHandle kind $kind")
    }
}
