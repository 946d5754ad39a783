// Plain stand-in for the listener a library's registry keeps: the callback and its flag (not identified beyond its shape).
package app.navigation2

class ListenerCallback(val callback: (Any?) -> Unit, val flag: Boolean)
