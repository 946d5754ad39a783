// Stands in for the Compose runtime's MutableIntState under an obfuscated name (its setter as h: stubs/chat/ui/Members_.kt).
package l2

typealias m0_2 = androidx.compose.runtime.MutableIntState
