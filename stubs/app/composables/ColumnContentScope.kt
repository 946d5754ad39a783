// Stands in for foundation-layout's ColumnScope under the name the code uses.
package app.composables

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope
