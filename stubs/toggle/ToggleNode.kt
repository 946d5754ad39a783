// Plain stand-in for foundation's toggleable node (private there) as its click lambda (DispatchLambda kind 8) reads it: its value and the callback it hands the flipped value.
package toggle

interface ToggleNode {
    val value: Boolean
    val onValueChange: (Boolean) -> Unit
}
