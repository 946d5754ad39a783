// Stands in for Compose runtime's SaverScope under an obfuscated name.
package u2

typealias m_2 = androidx.compose.runtime.saveable.SaverScope
