// Plain stand-ins for the Compose runtime's slot table writer and anchor (internal there) under the names ActionLambda's kind 11 uses,
// and its int state's boxed value (handed on to the runtime's IntState), and a state's callback.
package app.chat2

class SlotAnchor(@JvmField val group: Int)

class SlotEditor(var currentGroup: Int) {
    fun anchorIndex(anchor: SlotAnchor): Int = anchor.group

    fun advanceBy(groups: Int) {
        currentGroup += groups
    }
}

class IntStateHolder(private val state: androidx.compose.runtime.IntState) {
    fun boxedValue(): Int = state.intValue
}

typealias StateCallback = (Any?) -> Any?
