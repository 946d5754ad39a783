// Stands in for material3's default sheet value check under an obfuscated name (Y: every change is allowed).
package app.ui.inputs

object T_2 {
    @JvmField val Y: (Any?) -> Boolean = { true }
}
