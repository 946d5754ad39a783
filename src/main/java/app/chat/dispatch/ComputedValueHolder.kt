/*
 * Adapts a lambda into a ComputedValue by forwarding compute calls to it.
 */
package app.chat.dispatch

data class ComputedValueHolder(val compute: (LocalAccessScope) -> Any?) : ComputedValue {
	override fun compute(map: LocalAccessScope): Any? = compute.invoke(map)
}
