// Plain stand-in for foundation's text-field modifier node that runs the default keyboard actions (internal there): it reads the composition locals where it is attached; l1 is its keyboard controller. As a dialog's state a merged lambda (LambdaDispatcher kind 19) reads it under obfuscated names: its node (H0), a flag of it (u0) and the action it runs (C0); not identified beyond their shape.
package Z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

abstract class t0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    abstract val H0: Node

    fun l1(): X2.t0_2? = currentValueOf(LocalSoftwareKeyboardController)?.let { X2.t0_2(it) }

    interface Node {
        val u0: Boolean
        val C0: Any?
    }
}
