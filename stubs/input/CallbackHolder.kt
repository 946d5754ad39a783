// Plain stand-in for a text input's holder of its callback (the library's holder is internal there).
package input

class CallbackHolder(@JvmField val callback: ((Any?) -> Any?)?)
