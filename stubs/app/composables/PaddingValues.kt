// Stands in for foundation-layout's PaddingValues under the name the code uses.
package app.composables

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
