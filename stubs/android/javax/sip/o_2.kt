// Stands in for an R8-merged holder class under an obfuscated name (kind 22 holds a BitSet in Y).
package android.javax.sip

class o_2(@JvmField val kind: Int, @JvmField val Y: Any?)
