// Stands in for Compose foundation's PagerScope under an obfuscated name.
package L1

typealias w_2 = androidx.compose.foundation.pager.PagerScope
