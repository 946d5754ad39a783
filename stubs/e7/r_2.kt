// Plain stand-in for a library holder of collections by key under an obfuscated name (a: the map).
package e7

class r_2(@JvmField val a: Map<*, *>)
