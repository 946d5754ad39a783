// Stands in for Kotlin's Pair under an obfuscated name (its first and second as x and Y: see app.ui.util's members).
package Qc

typealias m_2 = Pair<Any?, Any?>
