// Plain stand-in for foundation's text-field modifier node that runs the default keyboard actions (internal there): it reads the composition locals where it is attached; l1 is its keyboard controller.
package Z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

abstract class t0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    fun l1(): X2.t0_2? = currentValueOf(LocalSoftwareKeyboardController)?.let { X2.t0_2(it) }
}
