// Stands in for a transformable state's transformation function (zoom change, pan change, rotation change, centroid) under an obfuscated name.
package ee

import androidx.compose.ui.geometry.Offset

typealias I_2 = (Float, Offset, Float, Offset) -> Unit
