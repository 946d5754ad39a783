// Stands in for compose-richtext's OrderedMarkers (Q) and UnorderedMarkers (t0_2) made from a composable lambda under obfuscated names.
package Ga

import androidx.compose.runtime.Composable
import com.halilibo.richtext.ui.OrderedMarkers
import com.halilibo.richtext.ui.UnorderedMarkers

@Suppress("UNCHECKED_CAST")
fun Q(markers: Any?): OrderedMarkers = OrderedMarkers(markers as @Composable (Int, Int) -> Unit)

@Suppress("UNCHECKED_CAST")
fun t0_2(markers: Any?): UnorderedMarkers = UnorderedMarkers(markers as @Composable (Int) -> Unit)
