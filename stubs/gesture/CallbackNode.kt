// Plain stand-in for a Compose modifier node that calls back with what it observes (the library's node is internal there).
package gesture

class CallbackNode(@JvmField val callback: ((Any?) -> Any?)?)
