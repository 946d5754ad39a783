// Plain stand-in for the bounds of a moved range under an obfuscated name (x, Y, Z: the positions a mapping moves around).
package H5

class H_2(@JvmField val x: Int, @JvmField val Y: Int, @JvmField val Z: Int)
