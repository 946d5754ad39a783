// Stands in for Compose UI's Placeable.PlacementScope.placeRelative(placeable, x, y) under its obfuscated name (l).
package tasks.upsert

import androidx.compose.ui.layout.Placeable

internal fun Placeable.PlacementScope.l(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)
