// Stands in for Compose UI's modifier-node classes under obfuscated names: n DelegatingNode (f1 = delegate), l_2 CompositionLocalConsumerModifierNode, f_2.i = currentValueOf.
package W2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf

abstract class n : DelegatingNode() {
    fun <T : DelegatableNode> f1(node: T): T = delegate(node)
}

typealias l_2 = CompositionLocalConsumerModifierNode

object f_2 {
    @JvmStatic fun <T> i(node: l_2, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
