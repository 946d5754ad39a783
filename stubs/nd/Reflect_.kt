// Stands in for Kotlin's reflection types KFunction (e) and KProperty0 (g_2) under obfuscated names.
package nd

typealias e = kotlin.reflect.KFunction<*>

typealias g_2 = kotlin.reflect.KProperty0<*>
