// Plain stand-in for a modifier node that a merged lambda (DispatchLambda kind 26) asks to draw again (not identified beyond its shape).
package drawing

interface DrawNode : androidx.compose.ui.node.DrawModifierNode
