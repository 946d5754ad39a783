// Stands in for Compose UI layout types under obfuscated names: b0_2 Measurable (its measure as w: stubs/app/chat/Members_.kt); q0_2 is plain
// (a placement scope, internal there): a value a merged lambda checks the type of, or places items in under its motion frame flag x.
package U2

typealias b0_2 = androidx.compose.ui.layout.Measurable

class q0_2 {
    @JvmField var x: Boolean = false
}
