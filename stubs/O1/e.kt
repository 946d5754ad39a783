// Stands in for foundation's RoundedCornerShape under an obfuscated name.
package O1

typealias e = androidx.compose.foundation.shape.RoundedCornerShape
