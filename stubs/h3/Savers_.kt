// Plain stand-ins for two Compose text values that the text savers save and restore under obfuscated names (F_2 by its flag a, p_2 the marker saved beside it); not identified beyond their shape.
package h3

class F_2(@JvmField val a: Boolean)

class p_2
