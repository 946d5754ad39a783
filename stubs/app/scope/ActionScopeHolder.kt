// Stands in for what ActionInvoker kind 21 registers its value consumer with (not identified beyond its shape).
package app.scope

interface ActionScopeHolder {
    fun register(consumer: (Any?) -> Any?): Any?
}
