// Stands in for Compose foundation's PaddingValues under the name the screen content uses.
package layout

typealias ScreenPadding = androidx.compose.foundation.layout.PaddingValues

typealias PaddingSpec = androidx.compose.foundation.layout.PaddingValues
