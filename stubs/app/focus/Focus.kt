// Plain stand-ins for Compose UI's focus target node and focus owner (internal there) under readable names: a search never lands on the owner's root.
package app.focus

class FocusNode

class FocusOwner(@JvmField val root: FocusNode)
