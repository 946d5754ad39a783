// Stands in for foundation's LazyStaggeredGridState made from its first visible items and offsets (that constructor is internal there) under an obfuscated name, which also names the state's type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package K1

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

fun y_2(firstVisibleItems: IntArray, firstVisibleOffsets: IntArray) = LazyStaggeredGridState(firstVisibleItems, firstVisibleOffsets, null)

typealias y_2 = LazyStaggeredGridState
