// Plain stand-in for a tab row's state under an obfuscated name: its items (a) and the index selected (b).
package E7

class a_2(@JvmField val a: List<*>, @JvmField val b: Int)
