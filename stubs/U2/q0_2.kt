// Stands in for Compose UI layout types under obfuscated names: b0_2 Measurable (its measure as w: stubs/app/chat/Members_.kt); q0_2 is plain, a value a merged lambda only checks the type of.
package U2

typealias b0_2 = androidx.compose.ui.layout.Measurable

class q0_2
