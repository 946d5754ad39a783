// Stands in for foundation-layout's WindowInsets under the package the code names.
package insets

typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
