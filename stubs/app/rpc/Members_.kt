// Stands in for members R8 renamed on library classes that the code in package app.rpc reads: Density.m0 (Int.toDp, the
// Dp as its float) and LayoutCoordinates.k (isAttached).
package app.rpc

import androidx.compose.ui.layout.LayoutCoordinates

fun androidx.compose.ui.unit.Density.m0(px: Int): Float = px.toDp().value

fun LayoutCoordinates.k(): Boolean = isAttached
