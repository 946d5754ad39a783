// Plain stand-in for foundation's LazyLayoutItemAnimator (internal there) under an obfuscated name: j is the node that draws the animated items.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.DrawModifierNode

interface b_2 {
    val j: DrawModifierNode?
}
