// Plain stand-in for the merged composable lambda class that draws an action entry of a list as a button (ButtonItem(kind, entry)).
package buttons

class ButtonItem(val kind: Int, val entry: Any?)
