// Stands in for foundation-layout's PaddingValues under the name the code uses.
package layout

typealias Insets = androidx.compose.foundation.layout.PaddingValues
