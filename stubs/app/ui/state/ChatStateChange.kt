// Plain stand-in for Compose's focus state (a node's old and new focus) under the name the code uses.
package app.ui.state

interface ChatStateChange
