// Plain stand-in for a library's holder of a value supplier under a readable name.
package holder

class ValueHolder(@JvmField val delegate: java.util.function.Supplier<Any?>)
