// Stands in for foundation-layout's UnionInsets (what WindowInsets.union makes; internal there) under an obfuscated name.
package F1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

fun M0_2(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
