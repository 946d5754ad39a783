// Stands in for Compose foundation's MutatePriority under an obfuscated name.
package x1

typealias w0_2 = androidx.compose.foundation.MutatePriority
