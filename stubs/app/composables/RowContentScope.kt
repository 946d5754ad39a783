// Stands in for foundation-layout's RowScope under the name the code uses.
package app.composables

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
