// Stands in for Kotlin's Unit (E_2.a) and Lazy (j_2) under obfuscated names.
package Qc

object E_2 {
    @JvmField val a: Unit = Unit
}

typealias j_2 = Lazy<*>
