// Stands in for the runtime's SlotWriter and RememberObserverHolder (internal in Kotlin) under their obfuscated names.
package app.chat.dispatch

/** SlotWriter. */
class W0_2(@JvmField val real: Any)

/** RememberObserverHolder: [a] is the remembered observer it wraps. */
class N0_2(@JvmField val real: Any) {
    val a: Any? get() = RuntimeAccess.wrapped(real)
}
