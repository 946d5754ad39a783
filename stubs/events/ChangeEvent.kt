// Plain stand-in for a library's change event under a readable name.
package events

class ChangeEvent(@JvmField val value: Any?)
